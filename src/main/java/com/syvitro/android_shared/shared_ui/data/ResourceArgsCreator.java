/*
 * Reads a resource id and an argument count, then that many values using ResourceArgs' class
 * loader, and builds a TextFormatUI.ResourceArgs.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class ResourceArgsCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int resId = parcel.readInt();
        int size = parcel.readInt();
        // A negative count makes this constructor throw IllegalArgumentException before any value
        // is read.
        ArrayList args = new ArrayList(size);
        for(int index = 0; index != size; ++index) {
            args.add(parcel.readValue(TextFormatUI.ResourceArgs.class.getClassLoader()));
        }
        return new TextFormatUI.ResourceArgs(resId, args);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextFormatUI.ResourceArgs[size];
    }
}
