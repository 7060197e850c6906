/*
 * Rebuilds a Karaoke Default song mod from a Parcel whose only content is one int, which it passes
 * to the constructor.
 */
package com.syvitro.kfandroid.data.model.song;

import android.os.Parcel;
import android.os.Parcelable;

public final class KaraokeDefaultCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new SongMod.Karaoke.Default(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int length) {
        return new SongMod.Karaoke.Default[length];
    }
}
