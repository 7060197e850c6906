package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetlistCreator implements Parcelable.Creator<Origin.Setlist> {
    @Override
    public final Origin.Setlist createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Setlist instance.
        parcel.readInt();
        return Origin.Setlist.INSTANCE;
    }

    @Override
    public final Origin.Setlist[] newArray(int size) {
        return new Origin.Setlist[size];
    }
}
