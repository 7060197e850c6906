package com.syvitro.kfandroid.presentation.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.history.HistoryKaraoke;
import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.karaoke.Origin;
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke;
import com.syvitro.kfandroid.data.model.setlist.SetlistKaraokeItem;

/**
 * Rebuilds a karaoke SongInfoRequest in the order its writeToParcel writes: karaoke, origin,
 * dialog context name, queue, history and setlist entries, then the song status name.
 */
public final class KaraokeSongInfoRequestCreator implements Parcelable.Creator<SongInfoRequest> {
	@Override // android.os.Parcelable.Creator
	public final SongInfoRequest createFromParcel(Parcel parcel) {
		ClassLoader loader = SongInfoRequest.class.getClassLoader();
		Karaoke karaoke = parcel.readParcelable(loader);
		Origin origin = parcel.readParcelable(loader);
		DialogContextEnum dialogContext = DialogContextEnum.valueOf(parcel.readString());
		QueueEntryAndKaraoke queueEntry = parcel.readParcelable(loader);
		HistoryKaraoke historyEntry = parcel.readParcelable(loader);
		SetlistKaraokeItem setlistItem = parcel.readParcelable(loader);
		return new SongInfoRequest(karaoke, origin, dialogContext, queueEntry, historyEntry, setlistItem, SongInfoRequest.SongStatus.valueOf(parcel.readString()));
	}

	@Override // android.os.Parcelable.Creator
	public final SongInfoRequest[] newArray(int size) {
		return new SongInfoRequest[size];
	}
}
