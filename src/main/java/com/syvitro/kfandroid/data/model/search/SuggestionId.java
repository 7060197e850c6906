/*
 * Wraps an int suggestion identifier as a value type that can be passed through a Parcel. Equality
 * and hashing use only the int, and the parcel form is that single int.
 */
package com.syvitro.kfandroid.data.model.search;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.KeyValueFormatter;
import unnamed.SuggestionIdCreator;

public final class SuggestionId implements Parcelable {
    public final int value;

    public static final Parcelable.Creator<SuggestionId> CREATOR = new SuggestionIdCreator(13);

    public SuggestionId(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SuggestionId && value == ((SuggestionId)other).value;
    }

    @Override
    public int hashCode() {
        // Integer.hashCode returns the int itself, so equal ids always hash equal.
        return Integer.hashCode(value);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    @Override
    public String toString() {
        return describe(value);
    }

    /**
     * Static so callers can format a raw int without first creating an instance.
     */
    public static String describe(int value) {
        return KeyValueFormatter.concat(value, "SuggestionId(value=", ")");
    }


}
