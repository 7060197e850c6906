/*
 * Restores FeatureOrigin.RemoteRole after skipping its one placeholder int, returning INSTANCE
 * instead of a new object.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteRoleCreator implements Parcelable.Creator<FeatureOrigin.RemoteRole> {
    @Override
    public FeatureOrigin.RemoteRole createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.RemoteRole.INSTANCE;
    }

    @Override
    public FeatureOrigin.RemoteRole[] newArray(int size) {
        return new FeatureOrigin.RemoteRole[size];
    }
}
