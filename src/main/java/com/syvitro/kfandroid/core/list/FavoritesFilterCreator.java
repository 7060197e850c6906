/*
 * Returns the shared SongListFilter.Favorites INSTANCE after reading and discarding the single int
 * its writeToParcel writes, keeping the parcel position aligned.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoritesFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return SongListFilter.Favorites.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SongListFilter.Favorites[size];
    }
}
