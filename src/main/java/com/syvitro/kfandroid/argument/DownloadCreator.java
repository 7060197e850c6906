/*
 * Restores FeatureOrigin.Download from a Parcel by reading past its single placeholder int and
 * returning the existing INSTANCE; newArray allocates a null-filled typed array.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadCreator implements Parcelable.Creator<FeatureOrigin.Download> {
    @Override
    public FeatureOrigin.Download createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.Download.INSTANCE;
    }

    @Override
    public FeatureOrigin.Download[] newArray(int size) {
        return new FeatureOrigin.Download[size];
    }
}
