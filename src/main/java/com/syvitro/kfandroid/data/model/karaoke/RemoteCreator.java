package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteCreator implements Parcelable.Creator<Origin.Remote> {
    @Override
    public final Origin.Remote createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Remote instance.
        parcel.readInt();
        return Origin.Remote.INSTANCE;
    }

    @Override
    public final Origin.Remote[] newArray(int size) {
        return new Origin.Remote[size];
    }
}
