/*
 * Rebuilds an Origin.Setlist from a parcel by reading one int and passing it to the constructor;
 * newArray allocates typed Origin.Setlist arrays.
 */
package com.syvitro.kfandroid.data.model.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class SetlistOriginCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new Origin.Setlist(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Origin.Setlist[size];
    }
}
