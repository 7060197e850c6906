/*
 * Rebuilds a Playlist from a parcel, handing the nested Image and playlist type to their own
 * creators, which read from the same parcel.
 */
package com.syvitro.kfandroid.data.model.playlist;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.base.Image;

public final class PlaylistCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Parcel reads are positional, so the order here is fixed: an int, a string, an Image, a
        // second string, then the type, matching the constructor's argument order.
        return new Playlist(parcel.readInt(), parcel.readString(), Image.CREATOR.createFromParcel(parcel), parcel.readString(), Playlist.PlaylistTypeEnum.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Object[] newArray(int size) {
        return new Playlist[size];
    }
}
