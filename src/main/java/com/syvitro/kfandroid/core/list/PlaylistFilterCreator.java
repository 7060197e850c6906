/*
 * Rebuilds a Playlist filter from the single int playlist id that Playlist.writeToParcel writes,
 * so the constructor recomputes its filter value.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaylistFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SongListFilter.Playlist(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SongListFilter.Playlist[size];
    }
}
