/*
 * Converts a parcelled FeatureOrigin.ParentalControl back to its singleton by consuming the single
 * int written for it and returning INSTANCE.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class ParentalControlCreator implements Parcelable.Creator<FeatureOrigin.ParentalControl> {
    @Override
    public FeatureOrigin.ParentalControl createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.ParentalControl.INSTANCE;
    }

    @Override
    public FeatureOrigin.ParentalControl[] newArray(int size) {
        return new FeatureOrigin.ParentalControl[size];
    }
}
