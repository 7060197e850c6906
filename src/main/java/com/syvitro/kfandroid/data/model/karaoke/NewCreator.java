package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class NewCreator implements Parcelable.Creator<Origin.New> {
    @Override
    public final Origin.New createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single New instance.
        parcel.readInt();
        return Origin.New.INSTANCE;
    }

    @Override
    public final Origin.New[] newArray(int size) {
        return new Origin.New[size];
    }
}
