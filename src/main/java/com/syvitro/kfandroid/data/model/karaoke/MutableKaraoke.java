/*
 * Holds the per-song data that changes over time: database id, favorite flag, offline download
 * state and origin, last play time, local file, vocal match data, notify time and file size. Most
 * fields are public and mutable, and the object is Parcelable. Each nullable field other than
 * lastPlay and file is written behind a 0 or 1 presence flag. equals and hashCode cover every
 * field, so changing any field after an instance is placed in a hash-based collection changes its
 * hash.
 */
package com.syvitro.kfandroid.data.model.karaoke;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Date;


import kotlin.jvm.internal.Intrinsics;

import s8.KaraokeParcelCreator;

/** Song metadata and user data that can change */
public final class MutableKaraoke implements Parcelable {
    /**
     * Nullable and boxed: null means no id has been assigned, and the parcel marks that with a 0
     * flag.
     */
    public final Long id;
    /**
     * The only field besides id that cannot be reassigned. The constructor requires it to be
     * non-null, so toString, equals and hashCode can rely on it.
     */
    public final SongId songId;
    /**
     * Three-state: null is written as flag 0, while true or false is written as flag 1 followed by
     * 1 or 0.
     */
    public Boolean favorite;
    public Integer offlineProgress;
    /**
     * Which kind of offline download applies, or null when none is recorded. It is compared by
     * identity in equals.
     */
    public OfflineOrigin offline;
    public Date lastPlay;
    public String file;
    /**
     * A primitive boolean, so unlike its neighbours it has no null state and no presence flag in
     * the parcel.
     */
    public boolean topVocalMatch;
    public Integer vocalMatchScore;
    public Integer notifyTime;
    public Integer fileSize;
    
    public MutableKaraoke(final Long id,
            final SongId songId,
            final Boolean favorite,
            final Integer offlineProgress,
            final OfflineOrigin offline,
            final Date lastPlay,
            final String file,
            final boolean topVocalMatch,
            final Integer vocalMatchScore,
            final Integer notifyTime,
            final Integer fileSize) {
        // Only songId is checked. Every other argument may be null, including favorite, which the
        // short constructor sets to false.
        Intrinsics.checkNotNullParameter(songId, "songId");
        
        this.id = id;
        this.songId = songId;
        
        this.favorite = favorite;
        this.offlineProgress = offlineProgress;
        this.offline = offline;
        this.lastPlay = lastPlay;
        this.file = file;
        this.topVocalMatch = topVocalMatch;
        this.vocalMatchScore = vocalMatchScore;
        this.notifyTime = notifyTime;
        this.fileSize = fileSize;
    }
    
    public MutableKaraoke(final SongId songId) {
        // Defaults for a song with no stored data: no id, not favorite, offline progress 0,
        // topVocalMatch false, and every other field null.
        this(null, songId, Boolean.FALSE, 0, null, null, null, false, null, null, null);
    }
    
    /**
     * The creator has to consume values exactly in writeToParcel's order, flags included. Adding,
     * removing or reordering a field means changing both sides together.
     */
    public static final Creator<MutableKaraoke> CREATOR = new KaraokeParcelCreator(27);
    
    @Override
    public final void writeToParcel(final Parcel out, final int flags) {
        Intrinsics.checkNotNullParameter(out, "out");
        
        Long l = id;
        // Uses the same pattern as the other nullable fields below it: a 0 for null, or a 1
        // followed by the value. For id 5 this writes the int 1 and then the long 5.
        if (l == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeLong(l.longValue());
        }
        
        // songId carries no flag because the constructor ensures it is never null.
        songId.writeToParcel(out, flags);
        
        Boolean bool = favorite;
        if (bool == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // A boolean is written as an int, so true becomes the pair 1, 1, false becomes 1, 0,
            // and null becomes a single 0.
            out.writeInt(bool.booleanValue() ? 1 : 0);
        }
        
        Integer num = offlineProgress;
        if (num == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(num.intValue());
        }
        
        OfflineOrigin offlineOrigin = offline;
        if (offlineOrigin == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            // The enum writes itself by constant name, so renaming an OfflineOrigin constant
            // breaks reading older parcels.
            offlineOrigin.writeToParcel(out, flags);
        }
        
        // lastPlay and file have no presence flag. They are passed straight to writeSerializable
        // and writeString, which record a null themselves.
        out.writeSerializable(lastPlay);
        
        out.writeString(file);
        
        // Always written as a single int, 1 or 0, with no flag in front.
        out.writeInt(topVocalMatch ? 1 : 0);
        
        // vocalMatchScore, notifyTime and fileSize follow one after another, each with its own
        // flag, so a reader cannot skip one without reading the flags of the fields before it.
        Integer num2 = vocalMatchScore;
        if (num2 == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(num2.intValue());
        }
        
        Integer num3 = notifyTime;
        if (num3 == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(num3.intValue());
        }
        
        Integer num4 = fileSize;
        if (num4 == null) {
            out.writeInt(0);
        }
        else {
            out.writeInt(1);
            out.writeInt(num4.intValue());
        }
    }
    
    @Override
    public final int describeContents() {
        return 0;
    }
    
    @Override
    public final String toString() {
        Long l = id;
        SongId songId = this.songId;
        Boolean favorite = this.favorite;
        
        Integer offlineProgress = this.offlineProgress;
        OfflineOrigin offline = this.offline;
        
        Date date = lastPlay;
        String file = this.file;
        boolean topMatch = this.topVocalMatch;
        
        Integer vocalMatchScore = this.vocalMatchScore;
        Integer notifyTime = this.notifyTime;
        Integer fileSize = this.fileSize;
        
        return "MutableKaraoke(id=" + l + ", songId=" + songId + ", favorite=" + favorite + ", offlineProgress=" + offlineProgress + ", offline=" + offline + ", lastPlay=" + date + ", file=" + file + ", topVocalMatch=" + topMatch + ", vocalMatchScore=" + vocalMatchScore + ", notifyTime=" + notifyTime + ", fileSize=" + fileSize + ")";
    }
    
    @Override
    public final int hashCode() {
        Long l = id;
        // A 31-based chain over all eleven fields in declaration order, with each null field
        // adding 0. For example, an all-null record with a songId hash of 1 gives a hash of 31 to
        // the ninth power plus the hash of false, multiplied through the remaining steps.
        int result = l == null ? 0 : l.hashCode();
        int result_1 = (result + 0) * 31;
        int result_2 = (songId.hashCode() + result_1) * 31;
        Boolean bool = favorite;
        int result_3 = (result_2 + (bool == null ? 0 : bool.hashCode())) * 31;
        Integer num = offlineProgress;
        int result_4 = (result_3 + (num == null ? 0 : num.hashCode())) * 31;
        OfflineOrigin offlineOrigin = offline;
        int result_5 = (result_4 + (offlineOrigin == null ? 0 : offlineOrigin.hashCode())) * 31;
        Date date = lastPlay;
        int result_6 = (result_5 + (date == null ? 0 : date.hashCode())) * 31;
        String str = file;
        int result_7 = (result_6 + (str == null ? 0 : str.hashCode())) * 31;
        // The primitive boolean is hashed with Boolean.hashCode, which gives 1231 for true and
        // 1237 for false, so this step never adds 0.
        int result_8 = (result_7 + Boolean.hashCode(topVocalMatch)) * 31;
        Integer num2 = vocalMatchScore;
        int result_9 = (result_8 + (num2 == null ? 0 : num2.hashCode())) * 31;
        Integer num3 = notifyTime;
        int result_10 = (result_9 + (num3 == null ? 0 : num3.hashCode())) * 31;
        Integer num4 = fileSize;
        return result_10 + (num4 != null ? num4.hashCode() : 0);
    }
    
    @Override
    public final boolean equals(final Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof MutableKaraoke)) {
            return false;
        }
        MutableKaraoke mutableKaraoke = (MutableKaraoke) other;
        if (!Intrinsics.areEqual(id, mutableKaraoke.id)) {
            return false;
        }
        if (!Intrinsics.areEqual(songId, mutableKaraoke.songId)) {
            return false;
        }
        if (!Intrinsics.areEqual(favorite, mutableKaraoke.favorite)) {
            return false;
        }
        if (!Intrinsics.areEqual(offlineProgress, mutableKaraoke.offlineProgress)) {
            return false;
        }
        // Enum constants are singletons, so != compares the values correctly, and two null origins
        // count as equal.
        if (offline != mutableKaraoke.offline) {
            return false;
        }
        if (!Intrinsics.areEqual(lastPlay, mutableKaraoke.lastPlay)) {
            return false;
        }
        if (!Intrinsics.areEqual(file, mutableKaraoke.file)) {
            return false;
        }
        // Compared as primitives, matching its place in the hash chain.
        if (topVocalMatch != mutableKaraoke.topVocalMatch) {
            return false;
        }
        if (!Intrinsics.areEqual(vocalMatchScore, mutableKaraoke.vocalMatchScore)) {
            return false;
        }
        if (!Intrinsics.areEqual(notifyTime, mutableKaraoke.notifyTime)) {
            return false;
        }
        if (!Intrinsics.areEqual(fileSize, mutableKaraoke.fileSize)) {
            return false;
        }
        return true;
    }
}
