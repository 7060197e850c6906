/*
 * Names the two song formats, kit and community, each with a one-letter prefix that SongId uses
 * when it prints itself, and makes them parcelable by name.
 */
package com.syvitro.kfandroid.data.model.song;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.enums.EnumEntriesKt;

import unnamed.EnumParcelCreator;
import af.FormatCompanion;
import kotlin.enums.EnumEntries;

public enum Format implements Parcelable {
    kit("k"),
    community("c");


    public static final FormatCompanion Companion = new FormatCompanion();

    public static final Parcelable.Creator<Format> CREATOR = new EnumParcelCreator(8);
    private final String prefix;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    Format(String prefix) {
        this.prefix = prefix;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public final String getPrefix() {
        return this.prefix;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // getClass throws NullPointerException on a null parcel, so this acts as a null check.
        parcel.getClass();
        // Writes the constant name, such as kit, not the prefix, so renaming a constant changes
        // the parceled form.
        parcel.writeString(name());
    }


}
