/*
 * Bundles an error's title, message and redirect target into a Parcelable. writeToParcel emits
 * them as title, message, then redirect, so whatever CREATOR builds must read them back in that
 * same order.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IndexedParcelableCreator;

public final class ShowErrorRequest implements Parcelable {
    public static final Parcelable.Creator<ShowErrorRequest> CREATOR = new IndexedParcelableCreator(27);
    public final String title;
    public final String message;
    public final ErrorRedirect redirect;

    public ShowErrorRequest(String title, String message, ErrorRedirect redirect) {
        this.title = title;
        this.message = message;
        this.redirect = redirect;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeString(title);
        parcel.writeString(message);
        // writeParcelable records the concrete ErrorRedirect subtype with its data, so the
        // matching subtype creator can rebuild it.
        parcel.writeParcelable(redirect, flags);
    }
}
