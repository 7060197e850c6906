/*
 * Holds an artist's id and name. It can be written to a Parcel, and equals and hashCode compare by
 * both fields.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import bf.Identifiable;

import kotlin.jvm.internal.Intrinsics;

import s8.KaraokeParcelCreator;

/** Basic artist DTO */
public final class KFArtist implements Parcelable, Identifiable {
    /**
     * The id is a long, so it is written with writeLong and hashed with Long.hashCode.
     */
    public final long id;
    public final String name;
    
    public KFArtist(final long id, final String name) {
        // A null name throws NullPointerException, so name.hashCode and toString never see null.
        Intrinsics.checkNotNullParameter(name, "name");
        this.id = id;
        this.name = name;
    }
    
    public static final Creator<KFArtist> CREATOR = new KaraokeParcelCreator(25);
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The parcel layout is the long id followed by the name string, and the creator has to
        // read them in that order.
        out.writeLong(id);
        out.writeString(name);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        return "KFArtist(id=" + id + ", name=" + name + ")";
    }
    
    @Override
    public final int hashCode() {
        // Equals the name's hash plus 31 times the id's hash. For id 2 and name "a" this is 97 +
        // 2*31 = 159.
        return name.hashCode() + (Long.hashCode(id) * 31);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof KFArtist)) {
            return false;
        }
        KFArtist kfArtist = (KFArtist) other;
        // Both id and name must match, so two artists sharing an id but spelled differently are
        // not equal.
        if (id != kfArtist.id) {
            return false;
        }
        if (!Intrinsics.areEqual(name, kfArtist.name)) {
            return false;
        }
        return true;
    }
}
