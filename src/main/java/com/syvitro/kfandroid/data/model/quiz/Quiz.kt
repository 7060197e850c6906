/*
 * Holds one quiz's listing data as a Parcelable value and exposes it as a list item and a download
 * reference through subtitle and downloadId. equals compares every field, while hashCode uses
 * image.id in place of the whole image. The two stay consistent only as long as equal images have
 * equal ids. writeToParcel writes the fields in declaration order, with 0/1 ints for the booleans
 * and presence flags for the nullable ranking id and download, so QuizCreator, the CREATOR, must
 * read them in that order.
 */
package com.syvitro.kfandroid.data.model.quiz

import android.os.Parcel
import android.os.Parcelable

import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.offline.DownloadItem

import java.util.Date

import unnamed.DownloadItemRef
import unnamed.ListItem

data class Quiz(
    val id: Int,
    val meta: String,
    val image: Image,
    override val title: String,
    val details: String?,
    val isFree: Boolean,
    val explicit: Boolean,
    val lastPlayed: Date?,
    val historyRankingId: Int?,
    val inQueue: Boolean,
    val download: DownloadItem?,
    val origin: Origin,
) : Parcelable, ListItem, DownloadItemRef {

    /**
     * A null details value becomes an empty subtitle rather than null.
     */
    override val subtitle: String
        get() = details ?: ""

    /**
     * Null when no download is attached.
     */
    override val downloadId: String?
        get() = download?.id

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true at once for the same reference, then compares all twelve properties one by one
     * and stops at the first mismatch.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Quiz) return false

        if (id != other.id) return false
        if (meta != other.meta) return false
        if (image != other.image) return false
        if (title != other.title) return false
        if (details != other.details) return false
        if (isFree != other.isFree) return false
        if (explicit != other.explicit) return false
        if (lastPlayed != other.lastPlayed) return false
        if (historyRankingId != other.historyRankingId) return false
        if (inQueue != other.inQueue) return false
        if (download != other.download) return false
        if (origin != other.origin) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + meta.hashCode()
        // Only the image id feeds the hash, so two quizzes that differ only in other image data
        // hash alike.
        result = 31 * result + image.id.hashCode()
        result = 31 * result + title.hashCode()
        // Each nullable field contributes 0 when it is null.
        result = 31 * result + (details?.hashCode() ?: 0)
        result = 31 * result + isFree.hashCode()
        result = 31 * result + explicit.hashCode()
        result = 31 * result + (lastPlayed?.hashCode() ?: 0)
        result = 31 * result + (historyRankingId?.hashCode() ?: 0)
        result = 31 * result + inQueue.hashCode()
        result = 31 * result + (download?.hashCode() ?: 0)
        result = 31 * result + origin.hashCode()
        return result
    }

    override fun toString(): String {
        return "Quiz(id=$id, meta=$meta, image=$image, title=$title, details=$details, isFree=$isFree, explicit=$explicit, lastPlayed=$lastPlayed, historyRankingId=$historyRankingId, inQueue=$inQueue, download=$download, origin=$origin)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(meta)
        // Only the image id is written, so any other image data is not in the parcel.
        parcel.writeString(image.id)
        parcel.writeString(title)
        parcel.writeString(details)
        // Booleans are written as ints, 1 for true and 0 for false.
        parcel.writeInt(if (isFree) 1 else 0)
        parcel.writeInt(if (explicit) 1 else 0)
        // The date is written with writeSerializable, which also accepts null, so this field needs
        // no presence flag.
        parcel.writeSerializable(lastPlayed)
        if (historyRankingId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(historyRankingId)
        }
        parcel.writeInt(if (inQueue) 1 else 0)
        // Uses the same 0/1 presence flag as historyRankingId, then writes the download inline
        // through its own writeToParcel.
        if (download == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            download.writeToParcel(parcel, flags)
        }
        parcel.writeParcelable(origin, flags)
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<Quiz> = QuizCreator()
    }
}
