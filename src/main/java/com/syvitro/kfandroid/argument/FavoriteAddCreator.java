/*
 * Maps a parcelled FeatureOrigin.FavoriteAdd back to its singleton after reading the lone int
 * payload; newArray supplies typed arrays for array unmarshalling.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoriteAddCreator implements Parcelable.Creator<FeatureOrigin.FavoriteAdd> {
    @Override
    public FeatureOrigin.FavoriteAdd createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.FavoriteAdd.INSTANCE;
    }

    @Override
    public FeatureOrigin.FavoriteAdd[] newArray(int size) {
        return new FeatureOrigin.FavoriteAdd[size];
    }
}
