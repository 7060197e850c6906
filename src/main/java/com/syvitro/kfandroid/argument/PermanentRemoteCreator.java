/*
 * Converts a parcelled FeatureOrigin.PermanentRemote back to its singleton by consuming the single
 * int written for it and returning INSTANCE.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class PermanentRemoteCreator implements Parcelable.Creator<FeatureOrigin.PermanentRemote> {
    @Override
    public FeatureOrigin.PermanentRemote createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.PermanentRemote.INSTANCE;
    }

    @Override
    public FeatureOrigin.PermanentRemote[] newArray(int size) {
        return new FeatureOrigin.PermanentRemote[size];
    }
}
