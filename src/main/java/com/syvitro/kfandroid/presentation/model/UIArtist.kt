/*
 * Wraps a KFArtist as a parcelable list item. Identity, equality, hashing and the parcel form all
 * depend only on the wrapped artist.
 */
package com.syvitro.kfandroid.presentation.model

import android.os.Parcel
import android.os.Parcelable
import com.syvitro.kfandroid.data.model.song.KFArtist

class UIArtist(
    val artist: KFArtist
) : UIListItem, Parcelable {

    /**
     * The list id is the artist id as a string, so two wrappers of the same artist share one id.
     */
    override fun getId(): String =
        artist.id.toString()

    /**
     * Two wrappers are equal exactly when their artists are equal, which keeps this consistent
     * with hashCode.
     */
    override fun equals(other: Any?): Boolean {

        if (this === other) {
            return true
        }

        if (other !is UIArtist) {
            return false
        }

        if (artist != other.artist) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        return artist.hashCode()
    }

    override fun toString() = "UIArtist(artist=$artist)"

    override fun describeContents() = 0

    /**
     * Only the artist is written; the creator reads it back with the KFArtist class loader.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeParcelable(artist, flags)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<UIArtist> {
            // The !! throws if the parcel yields null in place of the artist.
            override fun createFromParcel(parcel: Parcel) =
                UIArtist(parcel.readParcelable(KFArtist::class.java.classLoader)!!)

            override fun newArray(size: Int) = arrayOfNulls<UIArtist>(size)
        }
    }
}
