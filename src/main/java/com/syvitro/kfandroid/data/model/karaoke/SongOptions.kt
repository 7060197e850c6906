/*
 * Holds per-song playback choices: an optional singer, pitch and tempo offsets where 0 means
 * unchanged, and three optional volumes. isCustomized returns true when pitch or tempo is
 * non-zero, singer is non-empty, or any volume is set. Pitch, tempo and the volumes can be changed
 * after construction, while singer cannot. Parcel writes and reads follow the same field order,
 * and each nullable volume is preceded by a presence flag.
 */
package com.syvitro.kfandroid.data.model.karaoke

import android.os.Parcel
import android.os.Parcelable

data class SongOptions(
    val singer: String? = null,
    var pitch: Int = 0,
    var tempo: Int = 0,
    var volumeChoir: Int? = null,
    var volumeLeadA: Int? = null,
    var volumeLeadB: Int? = null
) : Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readInt(),
        parcel.readInt(),
        parcel.run { if (readInt() == 0) null else readInt() },  // null check
        parcel.run { if (readInt() == 0) null else readInt() },  // null check
        parcel.run { if (readInt() == 0) null else readInt() }   // null check
    )

    // if pitch or tempo are different from 0, the song is different from the base song, even if nothing is explicit.
    fun isCustomized(): Boolean = ((pitch != 0) || (tempo != 0)) ||
                                    (singer?.isNotEmpty() ?: false) ||
                                    (volumeChoir != null || volumeLeadA != null || volumeLeadB != null)

    override fun toString(): String =
        "pitch = $pitch, tempo = $tempo, singer = $singer, volumeChoir = $volumeChoir, volumeLeadA = $volumeLeadA, volumeLeadB = $volumeLeadB"

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(singer)
        dest.writeInt(pitch)
        dest.writeInt(tempo)
        // A set volume writes flag 1 then its value, and a null one writes flag 0 alone; for
        // example, volumeChoir = 5 writes 1, 5, while null writes just 0. The constructor's
        // readInt() == 0 check mirrors this.
        dest.writeInt(if (volumeChoir == null) 0 else 1)
        if (volumeChoir != null) {
            dest.writeInt(volumeChoir!!)
        }
        dest.writeInt(if (volumeLeadA == null) 0 else 1)
        if (volumeLeadA != null) {
            dest.writeInt(volumeLeadA!!)
        }
        dest.writeInt(if (volumeLeadB == null) 0 else 1)
        if (volumeLeadB != null) {
            dest.writeInt(volumeLeadB!!)
        }
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<SongOptions> {
        override fun createFromParcel(parcel: Parcel): SongOptions = SongOptions(parcel)
        override fun newArray(size: Int): Array<SongOptions?> = arrayOfNulls(size)
    }
}
