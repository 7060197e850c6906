/*
 * Records one play of a song: a history id, the song id, the time of the play, and the optional
 * queue options used. The object is Parcelable with a presence flag for the nullable options, and
 * equals and hashCode cover all four fields.
 */
package com.syvitro.kfandroid.data.model.history;

import android.os.Parcel;
import android.os.Parcelable;

import com.syvitro.kfandroid.data.model.karaoke.SongId;
import com.syvitro.kfandroid.data.model.queue.QueueEntryOptions;

import java.util.Date;

import kotlin.jvm.internal.Intrinsics;

import s8.KaraokeParcelCreator;

public final class LastPlayed implements Parcelable {
    
    /**
     * Numeric id of this history record, written first in the parcel.
     */
    public final int lastPlayedId;
    public final SongId songId;
    public final Date lastPlay;
    /**
     * The only mutable and nullable field. Reassigning it changes both equals and hashCode
     * results, so an instance already stored in a hash-based collection can no longer be found
     * there.
     */
    public QueueEntryOptions entryOptions;
    
    public LastPlayed(final int lastPlayedId, final SongId songId, final Date lastPlay, final QueueEntryOptions entryOptions) {
        // songId and lastPlay must be non-null, but entryOptions may be null.
        Intrinsics.checkNotNullParameter(songId, "songId");
        Intrinsics.checkNotNullParameter(lastPlay, "lastPlay");
        this.lastPlayedId = lastPlayedId;
        this.songId = songId;
        this.lastPlay = lastPlay;
        this.entryOptions = entryOptions;
    }
    
    /**
     * The matching creator must read the int id, the SongId, the serialized Date, and then the
     * flag and the optional options, in that order.
     */
    public static final Creator<LastPlayed> CREATOR = new KaraokeParcelCreator(23);
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        out.writeInt(lastPlayedId);
        songId.writeToParcel(out, flags);
        // The Date is written with Java serialization rather than as a long timestamp.
        out.writeSerializable(lastPlay);
        QueueEntryOptions queueEntryOptions = entryOptions;
        // Writes a 0 or 1 flag first so the reader knows whether a QueueEntryOptions payload
        // follows. Without it, a null could not be told apart from data.
        if (queueEntryOptions == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            queueEntryOptions.writeToParcel(out, flags);
        }
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        return "LastPlayed(lastPlayedId=" + lastPlayedId + ", songId=" + songId + ", lastPlay=" + lastPlay + ", entryOptions=" + entryOptions + ")";
    }
    
    @Override
    public final int hashCode() {
        int hash = songId.hashCode();
        // Builds a 31-based chain in field order: id, songId, lastPlay, entryOptions. With every
        // hash equal to 1, the result is ((1*31+1)*31+1)*31+1 = 30817.
        int result = (Integer.hashCode(lastPlayedId) + 0) * 31;
        int result_1 = (hash + result) * 31;
        int hash_1 = lastPlay.hashCode();
        int result_3 = (hash_1 + result_1) * 31;
        QueueEntryOptions queueEntryOptions = entryOptions;
        // A null entryOptions adds 0, so a record without options hashes the same as one whose
        // options hash to 0.
        return result_3 + (queueEntryOptions == null ? 0 : queueEntryOptions.hashCode());
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof LastPlayed)) {
            return false;
        }
        LastPlayed lastPlayed = (LastPlayed) other;
        if (lastPlayedId != lastPlayed.lastPlayedId) {
            return false;
        }
        if (!Intrinsics.areEqual(songId, lastPlayed.songId)) {
            return false;
        }
        if (!Intrinsics.areEqual(lastPlay, lastPlayed.lastPlay)) {
            return false;
        }
        // areEqual treats two null option values as equal, so two records with no options can
        // still match.
        if (!Intrinsics.areEqual(entryOptions, lastPlayed.entryOptions)) {
            return false;
        }
        return true;
    }
}
