/*
 * Rebuilds FeatureOrigin.RemoteParticipantsLimit from a Parcel: it consumes the one int written
 * for it and returns the shared INSTANCE, keeping later reads aligned.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteParticipantsLimitCreator implements Parcelable.Creator<FeatureOrigin.RemoteParticipantsLimit> {
    @Override
    public FeatureOrigin.RemoteParticipantsLimit createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.RemoteParticipantsLimit.INSTANCE;
    }

    @Override
    public FeatureOrigin.RemoteParticipantsLimit[] newArray(int size) {
        return new FeatureOrigin.RemoteParticipantsLimit[size];
    }
}
