/*
 * Holds one playlist or style entry with its id, title, image, filter and type. It is shown
 * through the ListItem and DisplayItem interfaces and passed between components as a Parcelable.
 * writeToParcel writes id, title, image id, filter and the type name in that fixed order. CREATOR
 * reads them back in the same order, so both sides must change together.
 */
package com.syvitro.kfandroid.data.model.playlist

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.base.Image

import unnamed.DisplayItem
import unnamed.ListItem

data class Playlist(
    val id: Int,
    override val title: String,
    val image: Image,
    val filter: String,
    val type: PlaylistTypeEnum
) : ListItem, Parcelable, DisplayItem {

    /**
     * Each constant carries a prefix string. It parcels by constant name, and valueOf throws
     * IllegalArgumentException for an unknown name, so a renamed constant can no longer read
     * parcels written with the old name.
     */
    enum class PlaylistTypeEnum(val filter: String) : Parcelable {
        STYLE("st_"), PLAYLIST("pl_");

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(name)
        }

        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<PlaylistTypeEnum> = object : Parcelable.Creator<PlaylistTypeEnum> {
                override fun createFromParcel(parcel: Parcel): PlaylistTypeEnum = valueOf(parcel.readString()!!)
                override fun newArray(size: Int): Array<out PlaylistTypeEnum?> = arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
        dest.writeString(title)
        // Only the image id is written, and createFromParcel rebuilds the Image from that id
        // alone.
        dest.writeString(image.id)
        dest.writeString(filter)
        type.writeToParcel(dest, flags)
    }

    companion object CREATOR : Parcelable.Creator<Playlist> {
        /**
         * The reads mirror writeToParcel field for field. The !! on each string turns a missing
         * value into NullPointerException.
         */
        override fun createFromParcel(parcel: Parcel): Playlist = Playlist(
            id = parcel.readInt(),
            title = parcel.readString()!!,
            image = Image(parcel.readString()!!),
            filter = parcel.readString()!!,
            type = PlaylistTypeEnum.CREATOR.createFromParcel(parcel),
        )

        override fun newArray(size: Int): Array<out Playlist?> = arrayOfNulls(size)
    }

    /**
     * Playlists show no subtitle, so an empty string is returned.
     */
    override fun getSubtitle()= ""
}
