/*
 * Describes one track of a song by its type, optional caption, index and optional color, and
 * passes it through a Parcel in that field order.
 */
package com.syvitro.kfandroid.data.model.song

import android.os.Parcel
import android.os.Parcelable

data class SongTrack(
    val type: TrackType,
    val caption: String?,
    val index: Int,
    val color: Int?
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongTrack> = object : Parcelable.Creator<SongTrack> {
            // The type is rebuilt from its enum name: a null string throws at !!, and a name that
            // is not in TrackType makes valueOf throw.
            override fun createFromParcel(parcel: Parcel): SongTrack = SongTrack(
                TrackType.valueOf(parcel.readString()!!),
                parcel.readString(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt())

            override fun newArray(size: Int): Array<SongTrack?> = arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int = 0

    /**
     * Writing the enum name rather than its ordinal means that renaming a TrackType constant
     * breaks reading of parcels written earlier.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(caption)
        parcel.writeInt(index)
        // Presence flag (0 = null, 1 = value follows)
        if (color == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(color)
        }
    }

    /**
     * Joins the type's string form and the index with an underscore, so index 2 gives "<type>_2";
     * two tracks share a key only when both type and index match.
     */
    fun trackKey() = "${type}_$index"
}
