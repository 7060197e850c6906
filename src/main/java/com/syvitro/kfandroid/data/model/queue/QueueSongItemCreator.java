package com.syvitro.kfandroid.data.model.queue;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.list.Origin;
import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongOptions;

public final class QueueSongItemCreator implements Parcelable.Creator<QueueSongItem> {
    @Override
    public final QueueSongItem createFromParcel(Parcel parcel) {
        // Fields are read in the wire order of QueueSongItem.writeToParcel: id, song, options,
        // position, origin, then the flagged history entry id.
        int id = parcel.readInt();
        Song song = Song.CREATOR.createFromParcel(parcel);
        SongOptions songOptions = SongOptions.CREATOR.createFromParcel(parcel);
        int position = parcel.readInt();
        Origin origin = parcel.readParcelable(QueueSongItem.class.getClassLoader());
        Integer historyEntryId = parcel.readInt() == 0 ? null : parcel.readInt();
        return new QueueSongItem(id, song, songOptions, position, origin, historyEntryId);
    }

    @Override
    public final QueueSongItem[] newArray(int size) {
        return new QueueSongItem[size];
    }
}
