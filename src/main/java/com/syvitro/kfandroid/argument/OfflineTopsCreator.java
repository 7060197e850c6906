/*
 * Restores FeatureOrigin.OfflineTops after reading its one placeholder int, returning INSTANCE so
 * no second object ever appears.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class OfflineTopsCreator implements Parcelable.Creator<FeatureOrigin.OfflineTops> {
    @Override
    public FeatureOrigin.OfflineTops createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.OfflineTops.INSTANCE;
    }

    @Override
    public FeatureOrigin.OfflineTops[] newArray(int size) {
        return new FeatureOrigin.OfflineTops[size];
    }
}
