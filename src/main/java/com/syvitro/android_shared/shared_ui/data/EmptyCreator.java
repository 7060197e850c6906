/*
 * Reads one int only to move past it and ignores its value, then always returns the shared
 * TextFormatUI.Empty.INSTANCE; arrays are typed TextFormatUI.Empty.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class EmptyCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        parcel.readInt();
        return TextFormatUI.Empty.INSTANCE;
    }

    @Override
    public Object[] newArray(int size) {
        return new TextFormatUI.Empty[size];
    }
}
