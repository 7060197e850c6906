/*
 * Reads a resource id, a quantity and an argument count, then that many values using Plural's
 * class loader, and builds a TextFormatUI.Plural from them.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

public final class PluralCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        int resId = parcel.readInt();
        int quantity = parcel.readInt();
        int size = parcel.readInt();
        // A negative count makes this constructor throw IllegalArgumentException before the loop
        // runs.
        ArrayList args = new ArrayList(size);
        for(int index = 0; index != size; ++index) {
            args.add(parcel.readValue(TextFormatUI.Plural.class.getClassLoader()));
        }
        return new TextFormatUI.Plural(resId, quantity, args);
    }

    @Override
    public Object[] newArray(int size) {
        return new TextFormatUI.Plural[size];
    }
}
