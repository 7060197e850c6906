/*
 * Rebuilds an Origin.Similar by letting SongId.CREATOR read the song id straight from the same
 * parcel, with no marker read first, then wrapping it; newArray allocates typed Origin.Similar
 * arrays.
 */
package com.syvitro.kfandroid.data.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.song.SongId;

public final class SimilarOriginCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new Origin.Similar(SongId.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new Origin.Similar[size];
    }
}
