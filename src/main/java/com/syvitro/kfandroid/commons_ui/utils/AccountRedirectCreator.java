/*
 * Rebuilds ErrorRedirect.Account from a Parcel by reading the one FeatureOrigin that
 * Account.writeToParcel wrote, using this app's class loader. The redirectable flag comes back
 * true because the constructor sets it.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.argument.FeatureOrigin;

public final class AccountRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.Account createFromParcel(Parcel parcel) {
        return new ErrorRedirect.Account((FeatureOrigin) parcel.readParcelable(ErrorRedirect.Account.class.getClassLoader()));
    }

    @Override
    public final ErrorRedirect.Account[] newArray(int size) {
        return new ErrorRedirect.Account[size];
    }
}
