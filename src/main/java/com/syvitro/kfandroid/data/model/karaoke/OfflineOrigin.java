package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import kotlin.jvm.internal.Intrinsics;

import s8.KaraokeParcelCreator;

import kotlin.enums.EnumEntries;

/**
 * Records why a song was downloaded for offline use.
 */
public enum OfflineOrigin implements Parcelable {
    
    // Manually selected for download
    MANUAL,
    // Downloaded as part of favorites
    FAVORITE,
    // Downloaded as part of top songs
    TOP,
    // Downloaded as part of setlist
    SETLIST;
    
    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());
    public static final Creator<OfflineOrigin> CREATOR = new KaraokeParcelCreator(28);
    
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // Parcelled by name; renaming a constant breaks reading parcels written earlier.
        out.writeString(name());
    }
}
