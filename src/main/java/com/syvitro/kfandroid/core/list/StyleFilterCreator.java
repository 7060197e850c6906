/*
 * Rebuilds a Style filter from the single int style id that Style.writeToParcel writes, so the
 * constructor recomputes its filter value.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

public final class StyleFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        return new SongListFilter.Style(parcel.readInt());
    }

    @Override
    public final Object[] newArray(int size) {
        return new SongListFilter.Style[size];
    }
}
