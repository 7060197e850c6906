/*
 * Rebuilds a SongInfoRequest from a parcel by reading back the one Song its writeToParcel wrote,
 * using that class's loader. It also makes typed arrays of the requested size.
 */
package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.song.Song;

public final class SongInfoRequestCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		return new AbstractSongInfoRequest.SongInfoRequest((Song) parcel.readParcelable(AbstractSongInfoRequest.SongInfoRequest.class.getClassLoader()));
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new AbstractSongInfoRequest.SongInfoRequest[size];
	}
}
