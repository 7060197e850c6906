/*
 * Holds one note for a track, with midi and duration values and a nullable id; it is parcelable.
 */
package com.syvitro.kfandroid.database.model.song

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class SongTrackNoteEntity(
    val id: Int?,

    val trackId: String,
    val midi: Int,
    val duration: Int
) : Parcelable {
}
