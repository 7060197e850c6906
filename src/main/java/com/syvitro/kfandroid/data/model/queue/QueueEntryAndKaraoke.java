/*
 * Pairs a queue entry with its karaoke record, both required non-null, so the two can travel
 * together. Equality, hashing and text form combine both parts. The parcel holds the entry's
 * fields first, followed by the karaoke's fields, with no separator between them.
 */
package com.syvitro.kfandroid.data.model.queue;

import s8.KaraokeParcelCreator;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.Karaoke;

import kotlin.jvm.internal.Intrinsics;

public final class QueueEntryAndKaraoke implements Parcelable {
    public final QueueEntry queueEntry;
    public final Karaoke karaoke;

    public QueueEntryAndKaraoke(QueueEntry queueEntry, Karaoke karaoke) {
        Intrinsics.checkNotNullParameter(queueEntry, "queueEntry");
        Intrinsics.checkNotNullParameter(karaoke, "karaoke");
        this.queueEntry = queueEntry;
        this.karaoke = karaoke;
    }

    /**
     * Must read the queue entry first and then the karaoke, matching writeToParcel.
     */
    public static final Creator<QueueEntryAndKaraoke> CREATOR = new KaraokeParcelCreator(6);

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof QueueEntryAndKaraoke)) {
            return false;
        }
        QueueEntryAndKaraoke other = (QueueEntryAndKaraoke) o;
        return Intrinsics.areEqual(queueEntry, other.queueEntry)
                && Intrinsics.areEqual(karaoke, other.karaoke);
    }

    @Override
    public int hashCode() {
        // The entry's hash is multiplied by 31 and added to the karaoke's hash, so the same two
        // parts give the same hash.
        return karaoke.hashCode() + queueEntry.hashCode() * 31;
    }

    @Override
    public String toString() {
        return "QueueEntryAndKaraoke(queueEntry=" + queueEntry + ", karaoke=" + karaoke + ")";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The entry's bytes come first because they are written inline without a length, and the
        // reader relies on this order.
        this.queueEntry.writeToParcel(out, flags);
        this.karaoke.writeToParcel(out, flags);
    }
}
