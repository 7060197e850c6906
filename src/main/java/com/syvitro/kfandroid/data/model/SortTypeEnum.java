/*
 * Parcelable enum of four sort kinds, written to a parcel as the constant name.
 */
package com.syvitro.kfandroid.data.model;

import android.os.Parcel;
import android.os.Parcelable;


import unnamed.EnumParcelCreator;
import kotlin.enums.EnumEntries;

public enum SortTypeEnum implements Parcelable {
    RELEASE_DATE,
    ARTIST,
    TITLE,
    CUSTOM;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Parcelable.Creator<SortTypeEnum> CREATOR = new EnumParcelCreator(7);

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel dest, int flags) {
        // Only the name is written, for example "RELEASE_DATE"; no ordinal or extra fields go into
        // the parcel.
        dest.writeString(this.name());
    }
}
