/*
 * Rebuilds FeatureOrigin.Logo from a Parcel by skipping its single int and returning the shared
 * INSTANCE.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class LogoCreator implements Parcelable.Creator<FeatureOrigin.Logo> {

    @Override
    public FeatureOrigin.Logo createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.Logo.INSTANCE;
    }

    @Override
    public FeatureOrigin.Logo[] newArray(int size) {
        return new FeatureOrigin.Logo[size];
    }
}
