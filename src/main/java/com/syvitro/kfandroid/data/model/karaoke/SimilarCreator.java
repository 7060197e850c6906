package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class SimilarCreator implements Parcelable.Creator<Origin.Similar> {
    @Override
    public final Origin.Similar createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Similar instance.
        parcel.readInt();
        return Origin.Similar.INSTANCE;
    }

    @Override
    public final Origin.Similar[] newArray(int size) {
        return new Origin.Similar[size];
    }
}
