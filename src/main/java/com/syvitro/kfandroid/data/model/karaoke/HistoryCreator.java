package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class HistoryCreator implements Parcelable.Creator<Origin.History> {
    @Override
    public final Origin.History createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single History instance.
        parcel.readInt();
        return Origin.History.INSTANCE;
    }

    @Override
    public final Origin.History[] newArray(int size) {
        return new Origin.History[size];
    }
}
