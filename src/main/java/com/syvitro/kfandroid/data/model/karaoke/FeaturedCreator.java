package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeaturedCreator implements Parcelable.Creator<Origin.Featured> {
    @Override
    public final Origin.Featured createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Featured instance.
        parcel.readInt();
        return Origin.Featured.INSTANCE;
    }

    @Override
    public final Origin.Featured[] newArray(int size) {
        return new Origin.Featured[size];
    }
}
