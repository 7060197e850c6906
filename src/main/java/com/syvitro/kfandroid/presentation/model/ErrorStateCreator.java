/*
 * Rebuilds ContentState.Error from a serialized Throwable read from the parcel; a stored value
 * that is not a Throwable makes the cast throw.
 */
package com.syvitro.kfandroid.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

public final class ErrorStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        return new ContentState.Error((Throwable) parcel.readSerializable());
    }

    @Override
    public final Object[] newArray(int size) {
        return new ContentState.Error[size];
    }
}
