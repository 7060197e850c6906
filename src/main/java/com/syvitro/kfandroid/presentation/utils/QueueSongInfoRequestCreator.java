/*
 * Rebuilds a song QueueInfoRequest from a parcel by reading back the one QueueSongItem its
 * writeToParcel wrote, using that class's loader. It also makes typed arrays of the requested
 * size.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.queue.QueueSongItem;

public final class QueueSongInfoRequestCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new AbstractSongInfoRequest.QueueInfoRequest((QueueSongItem) parcel.readParcelable(AbstractSongInfoRequest.QueueInfoRequest.class.getClassLoader()));
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new AbstractSongInfoRequest.QueueInfoRequest[size];
	}
}
