/*
 * Rebuilds FeatureOrigin.ScrollingBanner from a Parcel by reading past the one int its
 * writeToParcel emits and returning the shared INSTANCE.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class ScrollingBannerCreator implements Parcelable.Creator<FeatureOrigin.ScrollingBanner> {

    @Override
    public FeatureOrigin.ScrollingBanner createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.ScrollingBanner.INSTANCE;
    }

    @Override
    public FeatureOrigin.ScrollingBanner[] newArray(int size) {
        return new FeatureOrigin.ScrollingBanner[size];
    }
}
