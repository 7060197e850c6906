/*
 * Pairs a saved setlist item with its karaoke record, both required non-null. The item's singer,
 * pitch, tempo and volumes can be turned into queue playback options by
 * QueueEntryOptions.fromSetlistKaraokeItem. Equality, hashing and text form combine both parts,
 * and the parcel holds the item's fields followed by the karaoke's fields.
 */
package com.syvitro.kfandroid.data.model.setlist;

import s8.KaraokeParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.Karaoke;

import kotlin.jvm.internal.Intrinsics;

public final class SetlistKaraokeItem implements Parcelable {
    public final KFSetlistKaraokeItem item;

    public final Karaoke karaoke;

    public SetlistKaraokeItem(KFSetlistKaraokeItem item, Karaoke karaoke) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(karaoke, "karaoke");
        this.item = item;
        this.karaoke = karaoke;
    }

    /**
     * Must read the setlist item first and then the karaoke, matching writeToParcel.
     */
    public static final Creator<SetlistKaraokeItem> CREATOR = new KaraokeParcelCreator(8);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof SetlistKaraokeItem)) {
            return false;
        }
        SetlistKaraokeItem other = (SetlistKaraokeItem) o;
        return Intrinsics.areEqual(item, other.item)
                && Intrinsics.areEqual(karaoke, other.karaoke);
    }

    @Override
    public int hashCode() {
        // The item's hash is multiplied by 31 and added to the karaoke's hash.
        return karaoke.hashCode() + item.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "SetlistKaraokeItem(item=" + item + ", karaoke=" + karaoke + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The item's bytes, including its flags and volume count, come first, and the karaoke
        // starts right after them.
        this.item.writeToParcel(out, flags);
        this.karaoke.writeToParcel(out, flags);
    }
}
