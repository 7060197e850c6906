/*
 * Rebuilds ErrorRedirect.Similars from the RestrictedSong that Similars.writeToParcel wrote,
 * loading it through this app's class loader. A null song, if written, comes back as null.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.song.RestrictedSong;

public final class SimilarsRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.Similars createFromParcel(Parcel parcel) {
        return new ErrorRedirect.Similars((RestrictedSong) parcel.readParcelable(ErrorRedirect.Similars.class.getClassLoader()));
    }

    @Override
    public final ErrorRedirect.Similars[] newArray(int size) {
        return new ErrorRedirect.Similars[size];
    }
}
