/*
 * Turns a parcelled FeatureOrigin.CommunityQueueAdd back into its singleton: it reads and drops
 * the one placeholder int, then returns INSTANCE rather than a new object.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class CommunityQueueAddCreator implements Parcelable.Creator<FeatureOrigin.CommunityQueueAdd> {

    @Override
    public FeatureOrigin.CommunityQueueAdd createFromParcel(Parcel source) {
        source.readInt();
        return FeatureOrigin.CommunityQueueAdd.INSTANCE;
    }

    @Override
    public FeatureOrigin.CommunityQueueAdd[] newArray(int size) {
        return new FeatureOrigin.CommunityQueueAdd[size];
    }
}
