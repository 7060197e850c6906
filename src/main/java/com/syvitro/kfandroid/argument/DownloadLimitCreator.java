/*
 * Unparcels FeatureOrigin.DownloadLimit by consuming exactly the one int written for it and
 * returning INSTANCE, keeping later parcel reads aligned.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class DownloadLimitCreator implements Parcelable.Creator<FeatureOrigin.DownloadLimit> {
    @Override
    public FeatureOrigin.DownloadLimit createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.DownloadLimit.INSTANCE;
    }

    @Override
    public FeatureOrigin.DownloadLimit[] newArray(int size) {
        return new FeatureOrigin.DownloadLimit[size];
    }
}
