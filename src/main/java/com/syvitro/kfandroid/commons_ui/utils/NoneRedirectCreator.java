/*
 * Restores ErrorRedirect.None from a Parcel by consuming the single int it wrote and handing back
 * the one shared INSTANCE.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class NoneRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.None createFromParcel(Parcel parcel) {
        parcel.readInt();
        return ErrorRedirect.None.INSTANCE;
    }

    @Override
    public final ErrorRedirect.None[] newArray(int size) {
        return new ErrorRedirect.None[size];
    }
}
