package com.syvitro.kfandroid.data.model.setlist;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Reads a KFSetlistKaraokeItem.Volume: the track name, then the value.
 */
public final class VolumeCreator implements Parcelable.Creator<KFSetlistKaraokeItem.Volume> {
    @Override
    public final KFSetlistKaraokeItem.Volume createFromParcel(Parcel parcel) {
        return new KFSetlistKaraokeItem.Volume(parcel.readString(), parcel.readInt());
    }

    @Override
    public final KFSetlistKaraokeItem.Volume[] newArray(int size) {
        return new KFSetlistKaraokeItem.Volume[size];
    }
}
