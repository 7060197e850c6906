package com.syvitro.kfandroid.data.model.offline

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.setlist.SetlistName
import kotlinx.parcelize.parcelableCreator

/**
 * Object representing the current status of an offline item
 * @param id The id of the song being considered
 * @param manual Whether current download has been requested manually
 * @param favorites Whether current song is a favorite
 * @param tops Whether current song is a 'Top'
 * @param setlist The names of the setlists the song belongs to
 * @param progress The download progress, or null
 * @param file The name of the file on disk, or null
 * @param md5 The hash of the downloaded file
 */
data class DownloadItem(
    val id: String,
    val manual: Boolean,
    val favorites: Boolean,
    val tops: Boolean,
    val setlist: Set<SetlistName>,
    val progress: Int?,
    val file: String?,
    val md5: String?
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly: id, three flags,
     * setlist count and names, progress, file, md5.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeInt(if (manual) 1 else 0)
        dest.writeInt(if (favorites) 1 else 0)
        dest.writeInt(if (tops) 1 else 0)
        // The count goes first so the reader knows how many names follow; an empty set writes only
        // a 0.
        dest.writeInt(setlist.size)
        for (name in setlist) {
            name.writeToParcel(dest, flags)
        }
        // A null progress is written as a single 0, otherwise as 1 followed by the value
        if (progress == null) {
            dest.writeInt(0)
        } else {
            dest.writeInt(1)
            dest.writeInt(progress)
        }
        dest.writeString(file)
        dest.writeString(md5)
    }

    companion object CREATOR : Parcelable.Creator<DownloadItem> {
        /**
         * Any non-zero int reads as true, matching the 1 or 0 written for each flag.
         */
        override fun createFromParcel(parcel: Parcel): DownloadItem = DownloadItem(
            id = parcel.readString()!!,
            manual = parcel.readInt() != 0,
            favorites = parcel.readInt() != 0,
            tops = parcel.readInt() != 0,
            setlist = (0 until parcel.readInt()).mapTo(LinkedHashSet()) { parcelableCreator<SetlistName>().createFromParcel(parcel) },
            progress = if (parcel.readInt() != 0) parcel.readInt() else null,
            file = parcel.readString(),
            md5 = parcel.readString(),
        )

        override fun newArray(size: Int): Array<out DownloadItem?> = arrayOfNulls(size)
    }
}
