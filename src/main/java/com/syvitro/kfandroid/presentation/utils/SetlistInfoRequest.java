/*
 * Carries a setlist together with the sort type and direction to apply, and parcels all three. Its
 * CREATOR is an IndexedCreator, which must read the values in the order writeToParcel writes them.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.SortDirectionEnum;
import com.syvitro.kfandroid.data.model.SortTypeEnum;
import com.syvitro.kfandroid.data.model.setlist.Setlist;

import unnamed.IndexedCreator;

public final class SetlistInfoRequest implements Parcelable {
	public static final Parcelable.Creator<SetlistInfoRequest> CREATOR = new IndexedCreator(23);
	public final SortDirectionEnum sortDirection;
	/**
	 * Not final, unlike the sort fields, so the setlist can be replaced after construction.
	 */
	public Setlist setlist;
	public final SortTypeEnum sortType;

	public SetlistInfoRequest(Setlist setlist, SortTypeEnum sortType, SortDirectionEnum sortDirection) {
		this.setlist = setlist;
		this.sortType = sortType;
		this.sortDirection = sortDirection;
	}

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public final void writeToParcel(Parcel dest, int flags) {
		// The order is setlist, then sort type, then sort direction, and any reader must follow
		// it.
		dest.writeParcelable(this.setlist, flags);
		dest.writeParcelable(this.sortType, flags);
		dest.writeParcelable(this.sortDirection, flags);
	}
}
