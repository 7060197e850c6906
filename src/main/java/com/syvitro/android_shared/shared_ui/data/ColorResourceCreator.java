/*
 * Rebuilds a ColorUI.Resource from one int read from the parcel, and creates ColorUI.Resource
 * arrays of the requested size.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ColorResourceCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ColorUI.Resource(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new ColorUI.Resource[size];
    }
}
