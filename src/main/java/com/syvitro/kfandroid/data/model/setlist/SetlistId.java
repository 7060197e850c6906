/*
 * Wraps an int setlist identifier as a parcelable value type. Two instances are equal when their
 * ints match, the hash is that int, and the parcel holds only the int.
 */
package com.syvitro.kfandroid.data.model.setlist;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IdCreator;
import unnamed.KeyValueFormatter;

public final class SetlistId implements Parcelable {
    public final int value;

    public static final Parcelable.Creator<SetlistId> CREATOR = new IdCreator(22);

    public SetlistId(int value) {
        this.value = value;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof SetlistId && value == ((SetlistId)other).value;
    }

    @Override
    public int hashCode() {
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
     * Static so a raw int can be formatted the same way as an instance's toString.
     */
    public static String describe(int value) {
        return KeyValueFormatter.concat(value, "SetlistId(value=", ")");
    }
}
