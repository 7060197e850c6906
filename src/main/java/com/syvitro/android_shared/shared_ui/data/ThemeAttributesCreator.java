/*
 * Rebuilds a ColorUI.ThemeAttributes from one int read from the parcel, and creates
 * ColorUI.ThemeAttributes arrays of the requested size.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ThemeAttributesCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ColorUI.ThemeAttributes(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ColorUI.ThemeAttributes[size];
    }
}
