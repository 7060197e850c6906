/*
 * Rebuilds an Artist filter from the single int artist id that Artist.writeToParcel writes, so the
 * constructor recomputes its filter value.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class ArtistFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SongListFilter.Artist(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SongListFilter.Artist[size];
    }
}
