/*
 * Rebuilds an Ids filter by first reading the count that Ids.writeToParcel writes, then reading
 * that many parcelables with the Ids class loader, in order. A count of zero gives an empty list
 * and a filter value of an empty string.
 */
package com.syvitro.kfandroid.core.list;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class IdsFilterCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int count = parcel.readInt();
        ArrayList ids = new ArrayList<>(count);
        for (int i = 0; i != count; i++) {
            ids.add(parcel.readParcelable(SongListFilter.Ids.class.getClassLoader()));
        }
        return new SongListFilter.Ids(ids);
    }

    @Override
    public final Object[] newArray(int size) {
        return new SongListFilter.Ids[size];
    }
}
