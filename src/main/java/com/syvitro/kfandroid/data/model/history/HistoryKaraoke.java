/*
 * Pairs a history record (LastPlayed) with the Karaoke it refers to, so one object can be
 * parcelled, compared and hashed as a unit. Parcelling writes the LastPlayed first and the Karaoke
 * second, and getEntryOptions reads the queue options stored on the history record.
 */
package com.syvitro.kfandroid.data.model.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.Karaoke;
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions;

import kotlin.jvm.internal.Intrinsics;

import s8.KaraokeParcelCreator;

/** Wrapper class for karaoke entry in user history */
public final class HistoryKaraoke implements Parcelable {
    
    /**
     * Holds the play record, including the queue options used when the song was last played.
     */
    public final LastPlayed lastPlayed;
    public final Karaoke karaoke;
    
    public HistoryKaraoke(final LastPlayed lastPlayed, final Karaoke karaoke) {
        // Both parts are required, so a null argument throws NullPointerException before any field
        // is set.
        Intrinsics.checkNotNullParameter(lastPlayed, "lastplayed");
        Intrinsics.checkNotNullParameter(karaoke, "karaoke");
        this.lastPlayed = lastPlayed;
        this.karaoke = karaoke;
    }
    
    /**
     * When the record has no stored options, a new default QueueEntryOptions is built on each
     * call. It is not saved, so each call returns a separate instance.
     */
    public final QueueEntryOptions getEntryOptions() {
        QueueEntryOptions queueEntryOptions = lastPlayed.entryOptions;
        return queueEntryOptions == null ? new QueueEntryOptions() : queueEntryOptions;
    }
    
    /**
     * Reading back from a Parcel goes through this shared creator, which must read the LastPlayed
     * and then the Karaoke, the order writeToParcel uses.
     */
    public static final Creator<HistoryKaraoke> CREATOR = new KaraokeParcelCreator(22);
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        // The order of these two writes is the wire format. Swapping them would make existing
        // parcels unreadable by the creator.
        lastPlayed.writeToParcel(out, flags);
        karaoke.writeToParcel(out, flags);
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        return "HistoryKaraoke(lastplayed=" + lastPlayed + ", karaoke=" + karaoke + ")";
    }
    
    @Override
    public final int hashCode() {
        // Computes 31 times the history record's hash plus the karaoke's hash. Because of the 31
        // weight, swapping the two parts' hash values generally changes the result.
        return karaoke.hashCode() + ((lastPlayed.hashCode() + 0) * 31);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof HistoryKaraoke)) {
            return false;
        }
        HistoryKaraoke historyKaraoke = (HistoryKaraoke) other;
        // Two entries are equal only when both the history record and the karaoke are equal, which
        // matches the two fields hashCode combines.
        if (!Intrinsics.areEqual(lastPlayed, historyKaraoke.lastPlayed)) {
            return false;
        }
        if (!Intrinsics.areEqual(karaoke, historyKaraoke.karaoke)) {
            return false;
        }
        return true;
    }
}
