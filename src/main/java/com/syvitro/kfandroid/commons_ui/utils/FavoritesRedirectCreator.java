/*
 * Restores ErrorRedirect.Favorites from a Parcel by reading and ignoring the 1 that its
 * writeToParcel wrote, then returning the shared INSTANCE.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

public final class FavoritesRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.Favorites createFromParcel(Parcel parcel) {
        parcel.readInt();
        return ErrorRedirect.Favorites.INSTANCE;
    }

    @Override
    public final ErrorRedirect.Favorites[] newArray(int size) {
        return new ErrorRedirect.Favorites[size];
    }
}
