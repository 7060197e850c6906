/*
 * Rebuilds a ColorUI.ColorInt from one int read from the parcel, and creates ColorUI.ColorInt
 * arrays of the requested size.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorIntCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ColorUI.ColorInt(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ColorUI.ColorInt[size];
    }
}
