package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.core.queue.InfoRequestOrigin;
import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions;

/**
 * Rebuilds a HistoryKaraokeOptionsRequest in the order its writeToParcel writes: options first,
 * then karaoke, dialog context name, and the origin behind a 0/1 presence flag.
 */
public final class HistoryKaraokeOptionsRequestCreator implements Parcelable.Creator<SongOptionsInfoRequest.HistoryKaraokeOptionsRequest> {
	@Override // android.os.Parcelable.Creator
	public final SongOptionsInfoRequest.HistoryKaraokeOptionsRequest createFromParcel(Parcel parcel) {
		ClassLoader loader = SongOptionsInfoRequest.HistoryKaraokeOptionsRequest.class.getClassLoader();
		QueueEntryOptions queueOptions = parcel.readParcelable(loader);
		Karaoke karaoke = parcel.readParcelable(loader);
		DialogContextEnum dialogContext = DialogContextEnum.valueOf(parcel.readString());
		InfoRequestOrigin origin = parcel.readInt() == 0 ? null : InfoRequestOrigin.valueOf(parcel.readString());
		return new SongOptionsInfoRequest.HistoryKaraokeOptionsRequest(queueOptions, karaoke, dialogContext, origin);
	}

	@Override // android.os.Parcelable.Creator
	public final SongOptionsInfoRequest.HistoryKaraokeOptionsRequest[] newArray(int size) {
		return new SongOptionsInfoRequest.HistoryKaraokeOptionsRequest[size];
	}
}
