package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoriteCreator implements Parcelable.Creator<Origin.Favorite> {
    @Override
    public final Origin.Favorite createFromParcel(Parcel parcel) {
        // Skips the int placeholder; the result is always the single Favorite instance.
        parcel.readInt();
        return Origin.Favorite.INSTANCE;
    }

    @Override
    public final Origin.Favorite[] newArray(int size) {
        return new Origin.Favorite[size];
    }
}
