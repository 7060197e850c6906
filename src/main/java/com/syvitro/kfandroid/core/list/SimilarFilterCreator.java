/*
 * Rebuilds a Similar filter from the one SongId parcelable that Similar.writeToParcel writes, read
 * with the Similar class loader. The cast expects that value to be a SongId, and the constructor
 * then rebuilds the filter value from it.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.song.SongId;

public final class SimilarFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SongListFilter.Similar((SongId) parcel.readParcelable(SongListFilter.Similar.class.getClassLoader()));
    }

    @Override
    public final Object[] newArray(int size) {
        return new SongListFilter.Similar[size];
    }
}
