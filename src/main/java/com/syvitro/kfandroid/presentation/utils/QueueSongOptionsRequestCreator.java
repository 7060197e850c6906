package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.core.queue.InfoRequestOrigin;
import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions;

/**
 * Rebuilds a QueueSongOptionsRequest in the order its writeToParcel writes; the position and the
 * origin are each preceded by a 0/1 presence flag.
 */
public final class QueueSongOptionsRequestCreator implements Parcelable.Creator<SongOptionsInfoRequest.QueueSongOptionsRequest> {
	@Override // android.os.Parcelable.Creator
	public final SongOptionsInfoRequest.QueueSongOptionsRequest createFromParcel(Parcel parcel) {
		ClassLoader loader = SongOptionsInfoRequest.QueueSongOptionsRequest.class.getClassLoader();
		Karaoke karaoke = parcel.readParcelable(loader);
		QueueEntryOptions queueOptions = parcel.readParcelable(loader);
		Integer queuePosition = parcel.readInt() == 0 ? null : parcel.readInt();
		DialogContextEnum dialogContext = DialogContextEnum.valueOf(parcel.readString());
		InfoRequestOrigin origin = parcel.readInt() == 0 ? null : InfoRequestOrigin.valueOf(parcel.readString());
		return new SongOptionsInfoRequest.QueueSongOptionsRequest(karaoke, queueOptions, queuePosition, dialogContext, origin);
	}

	@Override // android.os.Parcelable.Creator
	public final SongOptionsInfoRequest.QueueSongOptionsRequest[] newArray(int size) {
		return new SongOptionsInfoRequest.QueueSongOptionsRequest[size];
	}
}
