/*
 * Rebuilds an Origin.KFPlaylist by letting Playlist.CREATOR read the playlist fields straight from
 * the same parcel, with no marker read first, then wrapping the result; newArray allocates typed
 * arrays.
 */
package com.syvitro.kfandroid.data.model.list;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.playlist.Playlist;

public final class KFPlaylistOriginCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new Origin.KFPlaylist(Playlist.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new Origin.KFPlaylist[size];
    }
}
