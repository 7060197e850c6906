/*
 * Wraps a single non-null LoginEvent so it can be passed through a Parcel, compared and printed.
 * Equality and the hash both rest on the event alone.
 */
package com.syvitro.kfandroid.presentation.viewmodel.login.paremeter;

import android.os.Parcel;
import android.os.Parcelable;

import creators.ModelParcelCreator;

public final class LoginParameter implements Parcelable {
    public static final Parcelable.Creator<LoginParameter> CREATOR = new ModelParcelCreator(17);
    public final LoginEvent event;

    public LoginParameter(LoginEvent event) {
        // A null event throws NullPointerException here.
        event.getClass();
        this.event = event;
    }

    @Override // android.os.Parcelable
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof LoginParameter)) {
            return false;
        }
        LoginParameter parameter = (LoginParameter) o;
        // Enum constants are singletons, so == gives the same result as equals.
        return event == parameter.event;
    }

    @Override
    public final int hashCode() {
        return event.hashCode();
    }

    @Override
    public final String toString() {
        return "LoginParameter(event=" + event + ")";
    }

    @Override // android.os.Parcelable
    public final void writeToParcel(Parcel dest, int flags) {
        dest.getClass();
        // Only the constant's name goes into the parcel, as a string; a reader must map that name
        // back to a LoginEvent.
        dest.writeString(event.name());
    }
}
