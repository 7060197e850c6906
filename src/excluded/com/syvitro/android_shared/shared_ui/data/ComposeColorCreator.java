package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class ComposeColorCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // The packed color is read back as the long that ComposeColorParceler writes.
        return new ColorUI.ComposeColor(parcel.readLong());
    }

    @Override
    public Object[] newArray(int size) {
        return new ColorUI.ComposeColor[size];
    }
}
