/*
 * Holds per-song playback choices and passes them between Android components through a Parcel: a
 * singer, pitch and tempo shifts, three optional volume levels and an optional play mode.
 * writeToParcel and CREATOR.createFromParcel must handle the fields in the same order: singer,
 * pitch, tempo, then the four nullable ints.
 */
package com.syvitro.kfandroid.data.model.song

import android.os.Parcel
import android.os.Parcelable

data class SongOptions(
    val singer: String? = null,
    var pitch: Int = 0,
    var tempo: Int = 0,
    var volumeChoir: Int? = null,
    var volumeLeadA: Int? = null,
    var volumeLeadB: Int? = null,
    val playModeId: Int? = null
) : Parcelable {
    /**
     * True when any field except playModeId differs from its default, so SongOptions(playModeId =
     * 3) gives false, and an empty singer counts as no singer.
     */
    fun hasOptions() = pitch != 0 ||
        tempo != 0 ||
        !singer.isNullOrEmpty() ||
        volumeChoir != null ||
        volumeLeadA != null ||
        volumeLeadB != null

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SongOptions> = object : Parcelable.Creator<SongOptions> {
            // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
            override fun createFromParcel(parcel: Parcel): SongOptions = SongOptions(
                parcel.readString(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt()
            )

            override fun newArray(size: Int): Array<SongOptions?> = arrayOfNulls(size)
        }
    }

    override fun describeContents() = 0

    /**
     * Write order must match the read order in createFromParcel; for example, volumeChoir = 5 with
     * the other nullables null appends ints 1, 5, 0, 0, 0 after tempo.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(singer)
        parcel.writeInt(pitch)
        parcel.writeInt(tempo)
        // Nullable values are preceded by a presence flag (0 = null, 1 = value follows)
        val volumeChoir = volumeChoir
        // The local val copy lets the compiler smart-cast the var property to Int; the lead
        // volumes repeat this pattern.
        if (volumeChoir == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volumeChoir)
        }
        val volumeLeadA = volumeLeadA
        if (volumeLeadA == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volumeLeadA)
        }
        val volumeLeadB = volumeLeadB
        if (volumeLeadB == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(volumeLeadB)
        }
        // playModeId is a val, so it smart-casts without a local copy.
        if (playModeId == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(playModeId)
        }
    }

}
