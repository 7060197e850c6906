/*
 * Carries a song and its options as a Parcelable; writeToParcel writes the song, then the options,
 * and KaraokeWithOptionsCreator must read them back in that order.
 */
package com.syvitro.kfandroid.presentation.viewmodel.songs;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.song.Song;
import com.syvitro.kfandroid.data.model.song.SongOptions;

public final class KaraokeWithOptions implements Parcelable {
    public static final Creator<KaraokeWithOptions> CREATOR = new KaraokeWithOptionsCreator();

    public final Song song;
    public final SongOptions options;

    public KaraokeWithOptions(Song song, SongOptions options) {
        this.song = song;
        this.options = options;
    }

    @Override
    public final int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        dest.writeParcelable(song, flags);
        dest.writeParcelable(options, flags);
    }
}
