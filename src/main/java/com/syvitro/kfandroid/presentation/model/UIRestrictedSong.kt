/*
 * Wraps a RestrictedSong as a parcelable list item. Its id, equality, hash and parcel contents all
 * come only from the wrapped song.
 */
package com.syvitro.kfandroid.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.data.model.song.RestrictedSong

class UIRestrictedSong(val song: RestrictedSong) : UIListItem, Parcelable {

    /**
     * The list id is the song id as a string, so wrappers of the same restricted song share one
     * id.
     */
    override fun getId(): String =
        song.id.toString()

    /**
     * Equality delegates entirely to the wrapped song, consistent with hashCode.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is UIRestrictedSong) {
            return false
        }

        if (song != other.song) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return song.hashCode()
    }

    override fun toString() = "UIRestrictedSong(song=$song)"

    override fun describeContents() = 0

    /**
     * Only the song is written; the creator restores it with the RestrictedSong class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(song, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIRestrictedSong> {
            // The !! throws if the parcel yields null in place of the song.
            override fun createFromParcel(parcel: Parcel) =
                UIRestrictedSong(parcel.readParcelable(RestrictedSong::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<UIRestrictedSong>(size)
        }
    }
}
