/*
 * Rebuilds an Origin.Artist from a parcel by reading one int and passing it to the constructor;
 * newArray allocates typed Origin.Artist arrays.
 */
package com.syvitro.kfandroid.data.model.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArtistOriginCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new Origin.Artist(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Origin.Artist[size];
    }
}
