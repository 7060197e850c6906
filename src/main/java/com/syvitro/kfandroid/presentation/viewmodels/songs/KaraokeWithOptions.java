/*
 * Parcelable pair holding a Karaoke and its SongOptions, both checked for null in the constructor.
 * writeToParcel writes karaoke first and options second as nested parcelables. Instances are
 * rebuilt through CREATOR, a ParcelableCreator, so it has to read the two values back in that same
 * order.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.karaoke.SongOptions;

import creators.ParcelableCreator;
import kotlin.jvm.internal.Intrinsics;

public final class KaraokeWithOptions implements Parcelable {
    public static final Parcelable.Creator<KaraokeWithOptions> CREATOR = new ParcelableCreator(26);
    public final Karaoke karaoke;
    public final SongOptions options;

    public KaraokeWithOptions(Karaoke karaoke, SongOptions options) {
        Intrinsics.checkNotNullParameter(karaoke, "karaoke");
        Intrinsics.checkNotNullParameter(options, "options");
        this.karaoke = karaoke;
        this.options = options;
    }

    @Override
    public final int describeContents() {
        // Neither field is flagged as containing file descriptors, so this returns 0.
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeParcelable(this.karaoke, flags);
        out.writeParcelable(this.options, flags);
    }
}
