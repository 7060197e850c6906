/*
 * Rebuilds the singleton ContentState.Base: one int is read and discarded to move past it in the
 * parcel, then the shared instance is returned.
 */
package com.syvitro.kfandroid.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class BaseStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return ContentState.Base.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContentState.Base[size];
    }
}
