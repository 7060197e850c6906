/*
 * Returns the shared SongListFilter.Featured INSTANCE after reading and discarding the single int
 * its writeToParcel writes, keeping the parcel position aligned.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class FeaturedFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return SongListFilter.Featured.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SongListFilter.Featured[size];
    }
}
