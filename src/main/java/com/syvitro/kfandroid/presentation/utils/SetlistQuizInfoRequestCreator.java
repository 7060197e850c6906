/*
 * Rebuilds a SetlistQuizInfoRequest from a parcel by reading back the one SetlistQuizItem its
 * writeToParcel wrote, using that class's loader. It also makes typed arrays of the requested
 * size.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.setlist.SetlistQuizItem;

public final class SetlistQuizInfoRequestCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new AbstractQuizInfoRequest.SetlistQuizInfoRequest((SetlistQuizItem) parcel.readParcelable(AbstractQuizInfoRequest.SetlistQuizInfoRequest.class.getClassLoader()));
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new AbstractQuizInfoRequest.SetlistQuizInfoRequest[size];
	}
}
