/*
 * Restores FeatureOrigin.Setlist by consuming its single placeholder int and returning the
 * existing INSTANCE.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetlistCreator implements Parcelable.Creator<FeatureOrigin.Setlist> {

    @Override
    public FeatureOrigin.Setlist createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.Setlist.INSTANCE;
    }

    @Override
    public FeatureOrigin.Setlist[] newArray(int size) {
        return new FeatureOrigin.Setlist[size];
    }
}
