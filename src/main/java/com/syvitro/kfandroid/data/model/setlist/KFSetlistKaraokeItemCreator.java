package com.syvitro.kfandroid.data.model.setlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.SongId;

import java.util.ArrayList;

/**
 * Reads a KFSetlistKaraokeItem in the order its writeToParcel writes it.
 */
public final class KFSetlistKaraokeItemCreator implements Parcelable.Creator<KFSetlistKaraokeItem> {
    @Override
    public final KFSetlistKaraokeItem createFromParcel(Parcel parcel) {
        int rank = parcel.readInt();
        int setlistId = parcel.readInt();
        SongId songId = SongId.CREATOR.createFromParcel(parcel);
        String singer = parcel.readString();
        Integer pitch = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Integer tempo = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        ArrayList<KFSetlistKaraokeItem.Volume> volumes = null;
        if (parcel.readInt() != 0) {
            int size = parcel.readInt();
            volumes = new ArrayList<>(size);
            for (int i = 0; i < size; i++) {
                volumes.add(KFSetlistKaraokeItem.Volume.CREATOR.createFromParcel(parcel));
            }
        }
        return new KFSetlistKaraokeItem(rank, setlistId, songId, singer, pitch, tempo, volumes);
    }

    @Override
    public final KFSetlistKaraokeItem[] newArray(int size) {
        return new KFSetlistKaraokeItem[size];
    }
}
