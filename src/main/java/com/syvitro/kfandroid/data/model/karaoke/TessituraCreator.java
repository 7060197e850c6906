package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class TessituraCreator implements Parcelable.Creator<Origin.Tessitura> {
    @Override
    public final Origin.Tessitura createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Tessitura instance.
        parcel.readInt();
        return Origin.Tessitura.INSTANCE;
    }

    @Override
    public final Origin.Tessitura[] newArray(int size) {
        return new Origin.Tessitura[size];
    }
}
