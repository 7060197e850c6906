/*
 * Rebuilds a TextFormatUI.Plain from one string read from the parcel, passing a null string on as
 * is; arrays are typed TextFormatUI.Plain.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class PlainCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TextFormatUI.Plain(parcel.readString());
    }

    @Override
    public Object[] newArray(int size) {
        return new TextFormatUI.Plain[size];
    }
}
