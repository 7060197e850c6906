/*
 * Rebuilds a Battle FreeForAll song mod from a Parcel.
 */
package com.syvitro.kfandroid.data.model.song;

import android.os.Parcel;
import android.os.Parcelable;

public final class FreeForAllCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        // Java evaluates arguments left to right, so the int is read before the string, and the
        // writer must use that same order.
        return new SongMod.Battle.FreeForAll(parcel.readInt(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int length) {
        return new SongMod.Battle.FreeForAll[length];
    }
}
