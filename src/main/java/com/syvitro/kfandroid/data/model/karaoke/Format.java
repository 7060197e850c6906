/*
 * Lists the two kinds of karaoke song, each tied to a short prefix string. The enum is Parcelable
 * and is written by constant name.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import af.FormatCompanion;

import kotlin.jvm.internal.Intrinsics;

import s8.KaraokeParcelCreator;

import kotlin.enums.EnumEntries;

public enum Format implements Parcelable  {
    
    /**
     * kit uses prefix "k" and community uses prefix "c". Karaoke.isKit tests a song's format
     * against kit.
     */
    kit("k"),
    community("c");
    
    private final String prefix;
    
    Format(String prefix) {
        this.prefix = prefix;
    }
    
    public final String getPrefix() {
        return prefix;
    }
    
    /**
     * Caches the constant list once from values(), so getEntries returns the same list on every
     * call.
     */
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    public static final FormatCompanion Companion = new FormatCompanion();
    
    /**
     * The creator has to turn a written name back into a constant, so it depends on these constant
     * names.
     */
    public static final Creator<Format> CREATOR = new KaraokeParcelCreator(24);
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Writes name(), not the prefix, so renaming a constant breaks reading parcels that were
        // written before the rename.
        out.writeString(name());
    }
}
