/*
 * Rebuilds ErrorRedirect.Setlist from the SetlistName that Setlist.writeToParcel wrote, loading it
 * through this app's class loader. The constructor sets redirectable back to true.
 */
package com.syvitro.kfandroid.commons_ui.utils;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.setlist.SetlistName;

public final class SetlistRedirectCreator implements Parcelable.Creator {
    @Override
    public final ErrorRedirect.Setlist createFromParcel(Parcel parcel) {
        return new ErrorRedirect.Setlist((SetlistName) parcel.readParcelable(ErrorRedirect.Setlist.class.getClassLoader()));
    }

    @Override
    public final ErrorRedirect.Setlist[] newArray(int size) {
        return new ErrorRedirect.Setlist[size];
    }
}
