/*
 * Rebuilds a quiz QueueInfoRequest from a parcel by reading back the one QueueQuizItem its
 * writeToParcel wrote, using that class's loader. It also makes typed arrays of the requested
 * size.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.queue.QueueQuizItem;

public final class QueueQuizInfoRequestCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new AbstractQuizInfoRequest.QueueInfoRequest((QueueQuizItem) parcel.readParcelable(AbstractQuizInfoRequest.QueueInfoRequest.class.getClassLoader()));
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new AbstractQuizInfoRequest.QueueInfoRequest[size];
	}
}
