package com.syvitro.kfandroid.presentation.viewmodel.songs;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongOptions;

/**
 * Rebuilds a KaraokeWithOptions in the order its writeToParcel writes: the song, then its options.
 */
public final class KaraokeWithOptionsCreator implements Parcelable.Creator<KaraokeWithOptions> {
	@Override // android.os.Parcelable.Creator
	public final KaraokeWithOptions createFromParcel(Parcel parcel) {
		ClassLoader loader = KaraokeWithOptions.class.getClassLoader();
		Song song = parcel.readParcelable(loader);
		SongOptions options = parcel.readParcelable(loader);
		return new KaraokeWithOptions(song, options);
	}

	@Override // android.os.Parcelable.Creator
	public final KaraokeWithOptions[] newArray(int size) {
		return new KaraokeWithOptions[size];
	}
}
