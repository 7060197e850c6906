/*
 * Immutable, parcelable value used to show a setlist: id, name, item count, duration and an
 * offline flag. writeToParcel writes these fields in a fixed order, and the shared CREATOR must
 * read them back in that same order. Equality and hashing use id, name, item count and duration,
 * but not the offline flag.
 */
package com.syvitro.kfandroid.presentation.model;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import creators.ParcelableCreator;

/**
 * The class used to display a setlist
 */
public final class UISetlist implements Parcelable {

    /**
     * Whatever this creator reads has to match writeToParcel field for field: int id, string name,
     * int items, int duration, int offline.
     */
    public static final Creator<UISetlist> CREATOR = new ParcelableCreator(9);
    public final int setlistId;
    public final int itemCount;
    public final int duration;
    @NonNull
    public final String setlistName;
    public final boolean offline;

    public UISetlist(int id, @NonNull String name, int items, int duration, boolean offline) {
        this.setlistId = id;
        this.setlistName = name;
        this.itemCount = items;
        this.duration = duration;
        this.offline = offline;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel out, int flags) {
        out.writeInt(setlistId);
        out.writeString(setlistName);
        out.writeInt(itemCount);
        out.writeInt(duration);
        // The offline flag is stored as an int, 1 for true and 0 for false.
        out.writeInt(offline ? 1 : 0);
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj)
        {
            return true;
        }
        // A null argument also fails this instanceof test, so equals(null) returns false.
        if (!(obj instanceof UISetlist)) {
            return false;
        }

        UISetlist other = (UISetlist) obj;
        if (setlistId != other.setlistId) {
            return false;
        }
        if (!setlistName.equals(other.setlistName)) {
            return false;
        }
        if (itemCount != other.itemCount) {
            return false;
        }
        if (duration != other.duration) {
            return false;
        }

        // Offline is not compared, so two setlists that differ only in their offline flag are
        // equal, which matches hashCode.
        return true;
    }

    @Override
    public int hashCode() {
        // For id 1, a name hash h, 2 items and duration 3, the result is ((1*31+h)*31+2)*31+3.
        int result = setlistId;

        result = 31 * result + setlistName.hashCode();
        result = 31 * result + itemCount;
        result = 31 * result + duration;

        return result;
    }

    @NonNull
    @Override
    public String toString() {
        return "UISetlist(id=" + setlistId + ", name=" + setlistName + ", items=" + itemCount + ", duration=" + duration + ", offline=" + offline + ")";
    }
}
