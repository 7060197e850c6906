/*
 * Rebuilds a HistoryKaraokeInfoRequest from a parcel by reading back the one HistoryKaraokeItem
 * its writeToParcel wrote, using that class's loader to resolve the item type. It also makes typed
 * arrays of the requested size.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.history.HistoryKaraokeItem;

public final class HistoryKaraokeInfoRequestCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new AbstractSongInfoRequest.HistoryKaraokeInfoRequest((HistoryKaraokeItem) parcel.readParcelable(AbstractSongInfoRequest.HistoryKaraokeInfoRequest.class.getClassLoader()));
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new AbstractSongInfoRequest.HistoryKaraokeInfoRequest[size];
	}
}
