/*
 * Restores a Playlist.PlaylistTypeEnum from the constant name stored as a string in the parcel;
 * newArray allocates typed arrays.
 */
package com.syvitro.kfandroid.data.model.playlist;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlaylistTypeEnumCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // valueOf throws IllegalArgumentException for a name that matches no constant, and
        // NullPointerException if the string read is null.
        return Playlist.PlaylistTypeEnum.valueOf(parcel.readString());
    }

    @Override
    public final Object[] newArray(int size) {
        return new Playlist.PlaylistTypeEnum[size];
    }
}
