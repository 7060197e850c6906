/*
 * Rebuilds a ColorUI.Hexadecimal from one string read from the parcel, passing a null string on as
 * is; arrays are typed ColorUI.Hexadecimal.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class HexadecimalCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new ColorUI.Hexadecimal(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new ColorUI.Hexadecimal[size];
    }
}
