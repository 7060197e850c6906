/*
 * Reads a string and an argument count, then that many values using ResourceStringFormat's class
 * loader, and builds a TextFormatUI.ResourceStringFormat from them.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResourceStringFormatCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        String s = parcel.readString();
        int size = parcel.readInt();
        // A negative count makes this constructor throw IllegalArgumentException before the loop
        // runs.
        ArrayList args = new ArrayList(size);
        for(int index = 0; index != size; ++index) {
            args.add(parcel.readValue(TextFormatUI.ResourceStringFormat.class.getClassLoader()));
        }
        return new TextFormatUI.ResourceStringFormat(s, args);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextFormatUI.ResourceStringFormat[size];
    }
}
