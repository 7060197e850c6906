package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaseCreator implements Parcelable.Creator<Origin.Base> {
    @Override
    public final Origin.Base createFromParcel(Parcel parcel) {
        // Reads back the single display name string.
        return new Origin.Base(parcel.readString());
    }

    @Override
    public final Origin.Base[] newArray(int size) {
        return new Origin.Base[size];
    }
}
