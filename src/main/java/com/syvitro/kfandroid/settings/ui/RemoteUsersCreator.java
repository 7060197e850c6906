/*
 * Parcel creator for the RemoteUsers route: it reads and discards one int, then returns the shared
 * singleton.
 */
package com.syvitro.kfandroid.settings.ui;

import android.os.Parcel;
import android.os.Parcelable;

public final class RemoteUsersCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        parcel.getClass();
        parcel.readInt();
        return SettingsRoute.RemoteUsers.INSTANCE;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SettingsRoute.RemoteUsers[size];
    }
}
