/*
 * Recreates FeatureOrigin.Suggestion from a Parcel by reading and ignoring one int and returning
 * the shared INSTANCE, so every read yields the same object.
 */
package com.syvitro.kfandroid.argument;

import android.os.Parcel;
import android.os.Parcelable;

public final class SuggestionOriginCreator implements Parcelable.Creator {
    @Override
    public final FeatureOrigin.Suggestion createFromParcel(Parcel parcel) {
        parcel.readInt();
        return FeatureOrigin.Suggestion.INSTANCE;
    }

    @Override
    public final FeatureOrigin.Suggestion[] newArray(int size) {
        return new FeatureOrigin.Suggestion[size];
    }
}
