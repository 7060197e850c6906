package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem;

/**
 * Rebuilds a SetlistSongOptionsRequest in the order its writeToParcel writes: index, setlist item,
 * karaoke, then the dialog context name.
 */
public final class SetlistSongOptionsRequestCreator implements Parcelable.Creator<SongOptionsInfoRequest.SetlistSongOptionsRequest> {
	@Override // android.os.Parcelable.Creator
	public final SongOptionsInfoRequest.SetlistSongOptionsRequest createFromParcel(Parcel parcel) {
		ClassLoader loader = SongOptionsInfoRequest.SetlistSongOptionsRequest.class.getClassLoader();
		int index = parcel.readInt();
		SetlistKaraokeItem setlistItem = parcel.readParcelable(loader);
		Karaoke karaoke = parcel.readParcelable(loader);
		return new SongOptionsInfoRequest.SetlistSongOptionsRequest(index, setlistItem, karaoke, DialogContextEnum.valueOf(parcel.readString()));
	}

	@Override // android.os.Parcelable.Creator
	public final SongOptionsInfoRequest.SetlistSongOptionsRequest[] newArray(int size) {
		return new SongOptionsInfoRequest.SetlistSongOptionsRequest[size];
	}
}
