/*
 * Identifies where a list came from, as a label string. Some kinds also carry the artist id, song
 * id, playlist, setlist id or free text that the list was built from. Kinds that carry data are
 * classes that compare by that data, and kinds without data are singleton objects that compare by
 * identity. Each kind writes only its own payload to a parcel, with no leading type tag, so a
 * parcel must be read back with the CREATOR of the same concrete subtype that wrote it. toString
 * gives the label for every kind.
 */
package com.syvitro.kfandroid.data.model.list

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.song.SongId

/**
 * label is open so that Base can override it. The other kinds pass a fixed or derived string to
 * this constructor.
 */
sealed class Origin(open val label: String) : Parcelable {

    /**
     * The label is "ar_" followed by the id, so Artist(42) gives "ar_42". Equality and hashCode
     * use only artistId, which is also the only value parceled.
     */
    class Artist(@JvmField val artistId: Int) : Origin("ar_$artistId") {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Artist) return false

            if (artistId != other.artistId) return false

            return true
        }

        override fun hashCode(): Int {
            return artistId.hashCode()
        }

        override fun toString(): String {
            return label
        }

        /**
         * Writes just the int id. createFromParcel reads exactly one int back, so the two must
         * stay in step.
         */
        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(artistId)
        }

        /**
         * A companion object named CREATOR is exposed as the static CREATOR field that Parcelable
         * lookups need.
         */
        companion object CREATOR : Parcelable.Creator<Artist> {
            override fun createFromParcel(parcel: Parcel): Artist = Artist(parcel.readInt())
            override fun newArray(size: Int): Array<out Artist?> = arrayOfNulls(size)
        }
    }

    /**
     * The label is built from songId.number, so a SongId whose number is 7 gives "si_7". Equality
     * and hashCode compare the whole SongId, not just the number.
     */
    class Similar(@JvmField val songId: SongId) : Origin("si_${songId.number}") {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Similar) return false

            if (songId != other.songId) return false

            return true
        }

        override fun hashCode(): Int {
            return songId.hashCode()
        }

        override fun toString(): String {
            return label
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Delegates to SongId's own parceling, and createFromParcel reads it back through
            // SongId.CREATOR, so the layout is whatever SongId writes.
            songId.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<Similar> {
            override fun createFromParcel(parcel: Parcel): Similar = Similar(SongId.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<out Similar?> = arrayOfNulls(size)
        }
    }

    /**
     * The label is the playlist's filter string, used as is with no prefix. Equality compares the
     * whole Playlist data class, so two playlists with the same filter but different titles are
     * not equal.
     */
    class KFPlaylist(@JvmField val playlist: Playlist) : Origin(playlist.filter) {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is KFPlaylist) return false

            if (playlist != other.playlist) return false

            return true
        }

        override fun hashCode(): Int {
            return playlist.hashCode()
        }

        override fun toString(): String {
            return label
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // The nested layout is Playlist's own write order, and Playlist.CREATOR reads it back
            // in createFromParcel.
            playlist.writeToParcel(dest, flags)
        }

        companion object CREATOR : Parcelable.Creator<KFPlaylist> {
            override fun createFromParcel(parcel: Parcel): KFPlaylist = KFPlaylist(Playlist.CREATOR.createFromParcel(parcel))
            override fun newArray(size: Int): Array<out KFPlaylist?> = arrayOfNulls(size)
        }
    }


    /**
     * Singleton kind with no data. equals and hashCode are not overridden, so identity comparison
     * applies, and the same instance is returned when unparceling.
     */
    object Community : Origin("user_community") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Writes a placeholder int so that this kind still takes up one int in the parcel.
            // createFromParcel consumes it, which keeps the read position aligned for whatever
            // follows.
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Community> = object : Parcelable.Creator<Community> {
            override fun createFromParcel(parcel: Parcel): Community {
                // The value read is discarded. It is consumed only to move past the placeholder,
                // and the singleton is returned whatever the int was.
                parcel.readInt()
                return Community
            }

            override fun newArray(size: Int): Array<out Community?> = arrayOfNulls(size)
        }
    }


    /**
     * The label is "sl_" followed by the id, so Setlist(3) gives "sl_3". Like Artist, it compares
     * and parcels by the single int.
     */
    class Setlist(@JvmField val setlistId: Int) : Origin("sl_$setlistId") {
        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Setlist) return false

            if (setlistId != other.setlistId) return false

            return true
        }

        override fun hashCode(): Int {
            return setlistId.hashCode()
        }

        override fun toString(): String {
            return label
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(setlistId)
        }

        companion object CREATOR : Parcelable.Creator<Setlist> {
            override fun createFromParcel(parcel: Parcel): Setlist = Setlist(parcel.readInt())
            override fun newArray(size: Int): Array<out Setlist?> = arrayOfNulls(size)
        }
    }

    /**
     * Same placeholder-int parceling as Community, with the fixed label "favorite". The remaining
     * singletons repeat this pattern with their own labels.
     */
    object Favorite : Origin("favorite") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Favorite> = object : Parcelable.Creator<Favorite> {
            override fun createFromParcel(parcel: Parcel): Favorite {
                parcel.readInt()
                return Favorite
            }

            override fun newArray(size: Int): Array<out Favorite?> = arrayOfNulls(size)
        }
    }

    object History : Origin("history") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<History> = object : Parcelable.Creator<History> {
            override fun createFromParcel(parcel: Parcel): History {
                parcel.readInt()
                return History
            }

            override fun newArray(size: Int): Array<out History?> = arrayOfNulls(size)
        }
    }

    object Battle : Origin("battle") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Battle> = object : Parcelable.Creator<Battle> {
            override fun createFromParcel(parcel: Parcel): Battle {
                parcel.readInt()
                return Battle
            }

            override fun newArray(size: Int): Array<out Battle?> = arrayOfNulls(size)
        }
    }

    object Quiz : Origin("quiz") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Quiz> = object : Parcelable.Creator<Quiz> {
            override fun createFromParcel(parcel: Parcel): Quiz {
                parcel.readInt()
                return Quiz
            }

            override fun newArray(size: Int): Array<out Quiz?> = arrayOfNulls(size)
        }
    }

    /**
     * The label "remote" is a fixed string. Unlike the id-based kinds, no data distinguishes one
     * Remote origin from another.
     */
    object Remote : Origin("remote") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Remote> = object : Parcelable.Creator<Remote> {
            override fun createFromParcel(parcel: Parcel): Remote {
                parcel.readInt()
                return Remote
            }

            override fun newArray(size: Int): Array<out Remote?> = arrayOfNulls(size)
        }
    }

    object Featured : Origin("featured") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Featured> = object : Parcelable.Creator<Featured> {
            override fun createFromParcel(parcel: Parcel): Featured {
                parcel.readInt()
                return Featured
            }

            override fun newArray(size: Int): Array<out Featured?> = arrayOfNulls(size)
        }
    }

    object Search : Origin("search") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Search> = object : Parcelable.Creator<Search> {
            override fun createFromParcel(parcel: Parcel): Search {
                parcel.readInt()
                return Search
            }

            override fun newArray(size: Int): Array<out Search?> = arrayOfNulls(size)
        }
    }

    /**
     * Last of the singleton kinds. Its placeholder int is written and read exactly like the
     * others.
     */
    object Offline : Origin("offline") {
        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeInt(1)
        }

        @JvmField
        val CREATOR: Parcelable.Creator<Offline> = object : Parcelable.Creator<Offline> {
            override fun createFromParcel(parcel: Parcel): Offline {
                parcel.readInt()
                return Offline
            }

            override fun newArray(size: Int): Array<out Offline?> = arrayOfNulls(size)
        }
    }

    /**
     * Carries an arbitrary label string. value is both the constructor argument and the source of
     * the overriding label getter, so label always returns value. Two Base instances are equal
     * when their strings are equal.
     */
    class Base(@JvmField val value: String) : Origin(value) {
        override val label: String
            get() = value

        override fun describeContents(): Int {
            return 0
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is Base) return false

            if (value != other.value) return false

            return true
        }

        override fun hashCode(): Int {
            return value.hashCode()
        }

        override fun toString(): String {
            return label
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // value is non-null, and createFromParcel applies !! to the string read back, so a
            // null string in the parcel raises NullPointerException.
            dest.writeString(value)
        }

        companion object CREATOR : Parcelable.Creator<Base> {
            override fun createFromParcel(parcel: Parcel): Base = Base(parcel.readString()!!)
            override fun newArray(size: Int): Array<out Base?> = arrayOfNulls(size)
        }
    }

    /**
     * Default string form, used by the singleton kinds, which do not override it. The classes
     * override toString with the same label.
     */
    override fun toString(): String = label
}
