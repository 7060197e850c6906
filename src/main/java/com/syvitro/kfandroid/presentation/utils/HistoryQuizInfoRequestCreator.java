/*
 * Rebuilds a HistoryQuizInfoRequest from a parcel by reading back the one HistoryQuizItem its
 * writeToParcel wrote, using that class's loader. It also makes typed arrays of the requested
 * size.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.history.HistoryQuizItem;

public final class HistoryQuizInfoRequestCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new AbstractQuizInfoRequest.HistoryQuizInfoRequest((HistoryQuizItem) parcel.readParcelable(AbstractQuizInfoRequest.HistoryQuizInfoRequest.class.getClassLoader()));
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new AbstractQuizInfoRequest.HistoryQuizInfoRequest[size];
	}
}
