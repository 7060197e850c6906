/*
 * Wraps a Playlist as a parcelable list item. Its id, equality, hash and parcel contents all come
 * only from the wrapped playlist.
 */
package com.syvitro.kfandroid.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.data.model.playlist.Playlist

class UIPlaylist(
    val playlist: Playlist,
) : UIListItem, Parcelable {

    /**
     * The list id is the playlist id as a string, so wrappers of the same playlist share one id.
     */
    override fun getId(): String =
        playlist.id.toString()

    /**
     * Equality delegates entirely to the playlist, matching hashCode.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is UIPlaylist) {
            return false
        }

        if (playlist != other.playlist) {
            return false
        }

        return true
    }

    override fun hashCode() = playlist.hashCode()

    override fun toString() = "UIPlaylist(playlist=$playlist)"

    override fun describeContents() = 0

    /**
     * The parcel holds only the playlist, which the creator reads back with the Playlist class
     * loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(playlist, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIPlaylist> {
            // The !! throws if the parcel yields null in place of the playlist.
            override fun createFromParcel(parcel: Parcel) =
                UIPlaylist(parcel.readParcelable(Playlist::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<UIPlaylist>(size)
        }
    }
}
