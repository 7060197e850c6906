/*
 * Rebuilds ErrorRedirect.Plans by reading back the FeatureOrigin that Plans.writeToParcel wrote,
 * using this app's class loader. If null was written, the cast passes null through to the
 * constructor.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.argument.FeatureOrigin;

public final class PlansRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.Plans createFromParcel(Parcel parcel) {
        return new ErrorRedirect.Plans((FeatureOrigin) parcel.readParcelable(ErrorRedirect.Plans.class.getClassLoader()));
    }

    @Override
    public final ErrorRedirect.Plans[] newArray(int size) {
        return new ErrorRedirect.Plans[size];
    }
}
