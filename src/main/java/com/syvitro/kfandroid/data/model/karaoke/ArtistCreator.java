package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArtistCreator implements Parcelable.Creator<Origin.Artist> {
    @Override
    public final Origin.Artist createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Artist instance.
        parcel.readInt();
        return Origin.Artist.INSTANCE;
    }

    @Override
    public final Origin.Artist[] newArray(int size) {
        return new Origin.Artist[size];
    }
}
