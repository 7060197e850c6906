/*
 * Rebuilds the Karaoke Unknown song mod from a Parcel by returning its shared instance.
 */
package com.syvitro.kfandroid.data.model.song;

import android.os.Parcel;
import android.os.Parcelable;

public final class KaraokeUnknownCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // The stored value is skipped; Unknown is a singleton.
        parcel.readInt();
        return SongMod.Karaoke.Unknown.INSTANCE;
    }

    @Override
    public final Object[] newArray(int length) {
        return new SongMod.Karaoke.Unknown[length];
    }
}
