/*
 * Rebuilds ErrorRedirect.PlayNext in its write order: first the int, where any nonzero value
 * becomes enabled true, then the FeatureOrigin. Reordering these reads would misread the data.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.argument.FeatureOrigin;

public final class PlayNextRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.PlayNext createFromParcel(Parcel parcel) {
        return new ErrorRedirect.PlayNext(parcel.readInt() != 0, (FeatureOrigin) parcel.readParcelable(ErrorRedirect.PlayNext.class.getClassLoader()));
    }

    @Override
    public final ErrorRedirect.PlayNext[] newArray(int size) {
        return new ErrorRedirect.PlayNext[size];
    }
}
