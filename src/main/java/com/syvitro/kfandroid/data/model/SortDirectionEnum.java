/*
 * Parcelable enum of two directions whose parcel form is its constant name, with a shared creator
 * for reading.
 */
package com.syvitro.kfandroid.data.model;

import android.os.Parcel;
import android.os.Parcelable;


import unnamed.EnumParcelCreator;
import kotlin.enums.EnumEntries;

public enum SortDirectionEnum implements Parcelable {
    ASCENDING,
    DESCENDING;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<SortDirectionEnum> CREATOR = new EnumParcelCreator(6);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // The parcel holds only the name string, for example "DESCENDING", not the ordinal, so
        // reordering the constants does not change what is written.
        dest.writeString(this.name());
    }
}
