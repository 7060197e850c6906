/*
 * Wraps a Song with disabled, favorite and downloaded flags as a parcelable list item. The id
 * combines the song number with the default mod id, while equality and hashing cover the song and
 * all three flags. Only disabled is mutable, and updateDisabled recomputes it from connectivity
 * and the download state.
 */
package com.syvitro.kfandroid.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.data.model.song.Song
import unnamed.downloading

class UISong(
    val song: Song,
    var disabled: Boolean,
    val favorite: Boolean,
    val downloaded: Boolean,
) : UIListItem, Parcelable {

    /**
     * For example, song number 42 with default mod 7 gives "42_7"; a null defaultMod gives
     * "42_null".
     */
    override fun getId(): String =
        "${song.songId.number}_${song.defaultMod?.modId}"

    /**
     * A null connection state does not disable the song; only an explicit false, or the download
     * reporting downloading(), disables it.
     */
    fun updateDisabled(connected: Boolean?) {
        disabled = (connected == false) || song.download.downloading()
    }

    /**
     * Equality covers the song and all three flags, so two rows for the same song that differ only
     * in disabled are unequal even though they share one id.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is UISong) {
            return false
        }

        if (song != other.song) {
            return false
        }

        if (disabled != other.disabled) {
            return false
        }

        if (favorite != other.favorite) {
            return false
        }

        if (downloaded != other.downloaded) {
            return false
        }

        return true
    }

    /**
     * This uses the standard 31-multiplier combination over the same four fields that equals
     * compares.
     */
    override fun hashCode(): Int {
        var result = song.hashCode()
        result = 31 * result + disabled.hashCode()
        result = 31 * result + favorite.hashCode()
        result = 31 * result + downloaded.hashCode()
        return result
    }

    /**
     * Gives the song title and artist name separated by a space.
     */
    override fun toString() = "${song.title} ${song.artist.name}"

    override fun describeContents() = 0

    /**
     * The song and then the three flags as 1 or 0 must be written in the order createFromParcel
     * reads them.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.apply {
            writeParcelable(song, flags)
            writeInt(if (disabled) 1 else 0)
            writeInt(if (favorite) 1 else 0)
            writeInt(if (downloaded) 1 else 0)
        }
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UISong> {
            // Any nonzero int reads as true; the !! throws if the song reads back as null.
            override fun createFromParcel(parcel: Parcel) = UISong(
                parcel.readParcelable(Song::class.java.classLoader)!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
            )

            override fun newArray(size: Int) = arrayOfNulls<UISong>(size)
        }
    }
}
