package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class OfflineCreator implements Parcelable.Creator<Origin.Offline> {
    @Override
    public final Origin.Offline createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Offline instance.
        parcel.readInt();
        return Origin.Offline.INSTANCE;
    }

    @Override
    public final Origin.Offline[] newArray(int size) {
        return new Origin.Offline[size];
    }
}
