/*
 * Parcel creator for the WaitingMusic route; it consumes one int from the parcel and returns the
 * singleton, never a new instance.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class WaitingMusicCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return SettingsRoute.WaitingMusic.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingsRoute.WaitingMusic[size];
    }
}
