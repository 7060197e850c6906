/*
 * Rebuilds FeatureOrigin.CommunityPlay from a Parcel by consuming the single int its writeToParcel
 * emits and returning the shared INSTANCE, so identity survives unparceling.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommunityPlayCreator implements Parcelable.Creator<FeatureOrigin.CommunityPlay> {

    @Override
    public FeatureOrigin.CommunityPlay createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.CommunityPlay.INSTANCE;
    }

    @Override
    public FeatureOrigin.CommunityPlay[] newArray(int size) {
        return new FeatureOrigin.CommunityPlay[size];
    }
}
