package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.playlist.Playlist;

public final class KFPlaylistCreator implements Parcelable.Creator<Origin.KFPlaylist> {
    @Override
    public final Origin.KFPlaylist createFromParcel(Parcel parcel) {
        // The playlist's own fields are the whole parcel content.
        return new Origin.KFPlaylist(Playlist.CREATOR.createFromParcel(parcel));
    }

    @Override
    public final Origin.KFPlaylist[] newArray(int size) {
        return new Origin.KFPlaylist[size];
    }
}
