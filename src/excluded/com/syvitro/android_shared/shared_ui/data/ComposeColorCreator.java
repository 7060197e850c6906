package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.ColorValue;

public final class ComposeColorCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The value is read back as a boxed ColorValue; a null entry in the parcel would fail on
        // the packedValue access.
        return new ColorUI.ComposeColor(((ColorValue)parcel.readValue(ColorUI.ComposeColor.class.getClassLoader())).packedValue);
    }

    @Override
    public Object[] newArray(int size) {
        return new ColorUI.ComposeColor[size];
    }
}
