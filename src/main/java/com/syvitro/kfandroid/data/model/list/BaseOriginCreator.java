/*
 * Rebuilds an Origin.Base from a parcel by reading one string, which may be null, and passing it
 * to the constructor; newArray allocates typed arrays.
 */
package com.syvitro.kfandroid.data.model.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaseOriginCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new Origin.Base(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Origin.Base[size];
    }
}
