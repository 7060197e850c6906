package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class SearchCreator implements Parcelable.Creator<Origin.Search> {
    @Override
    public final Origin.Search createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Search instance.
        parcel.readInt();
        return Origin.Search.INSTANCE;
    }

    @Override
    public final Origin.Search[] newArray(int size) {
        return new Origin.Search[size];
    }
}
