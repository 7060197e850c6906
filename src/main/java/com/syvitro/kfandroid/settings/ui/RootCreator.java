/*
 * Parcel creator for the Root route: one int is read and ignored, and the singleton instance is
 * returned.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class RootCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return SettingsRoute.Root.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingsRoute.Root[size];
    }
}
