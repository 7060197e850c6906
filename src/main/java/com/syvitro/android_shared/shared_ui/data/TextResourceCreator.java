/*
 * Rebuilds a TextFormatUI.Resource from one int read from the parcel, and creates
 * TextFormatUI.Resource arrays of the requested size.
 */
package com.syvitro.android_shared.shared_ui.data;

import android.os.Parcel;
import android.os.Parcelable;

public final class TextResourceCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        return new TextFormatUI.Resource(parcel.readInt());
    }

    @Override
    public Object[] newArray(int size) {
        return new TextFormatUI.Resource[size];
    }
}
