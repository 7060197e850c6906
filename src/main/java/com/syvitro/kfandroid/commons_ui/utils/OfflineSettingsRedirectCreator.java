/*
 * Restores ErrorRedirect.OfflineSettings from a Parcel by reading and ignoring its one written
 * int, then returning the shared INSTANCE rather than a new object.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class OfflineSettingsRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.OfflineSettings createFromParcel(Parcel parcel) {
        parcel.readInt();
        return ErrorRedirect.OfflineSettings.INSTANCE;
    }

    @Override
    public final ErrorRedirect.OfflineSettings[] newArray(int size) {
        return new ErrorRedirect.OfflineSettings[size];
    }
}
