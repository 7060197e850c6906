/*
 * Converts a parcelled FeatureOrigin.RemotePermissions back to its singleton by reading the single
 * int written for it and returning INSTANCE.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemotePermissionsCreator implements Parcelable.Creator<FeatureOrigin.RemotePermissions> {
    @Override
    public FeatureOrigin.RemotePermissions createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.RemotePermissions.INSTANCE;
    }

    @Override
    public FeatureOrigin.RemotePermissions[] newArray(int size) {
        return new FeatureOrigin.RemotePermissions[size];
    }
}
