/*
 * Identifies a song by a Format and a number, with value equality, a prefix-based string form, and
 * a Parcel form made of the format name followed by the number.
 */
package com.syvitro.kfandroid.data.model.song;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.IdCreator;
import unnamed.SongIdentifier;

/**
 * Type for identifying songs.
 *
 */
public final class SongId implements SongIdentifier, Parcelable{

    public final Format format;

    public final int number;

    public static final Parcelable.Creator<SongId> CREATOR = new IdCreator(29);

    public SongId(int number, Format format) {
        super();
        // Throws NullPointerException on a null format, so every instance has a format.
        format.getClass();
        this.format = format;
        this.number = number;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof SongId)) {
            return false;
        }
        SongId songId = (SongId) other;
        if (this.format != songId.format) {
            return false;
        }
        return this.number == songId.number;
    }

    @Override
    public int hashCode() {
        // Enum hashCode is identity-based, so this value can differ from one process run to the
        // next.
        return Integer.hashCode(this.number) + (this.format.hashCode() * 31);
    }

    public String toString() {
        // Kit song 42 prints as k_42, and community song 42 prints as c_42.
        return this.format.getPrefix() + '_' + this.number;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        parcel.getClass();
        // A reader must take the name string first and then the int; for kit song 42 that means
        // kit, then 42.
        this.format.writeToParcel(parcel, flags);
        parcel.writeInt(this.number);
    }
}
