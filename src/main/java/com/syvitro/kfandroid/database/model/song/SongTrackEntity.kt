/*
 * Holds one song track with its file, type, position index and optional color, made parcelable
 * through Parcelize for Android bundles.
 */
package com.syvitro.kfandroid.database.model.song

import android.os.Parcelable

import com.syvitro.kfandroid.data.model.song.SongId

import kotlinx.parcelize.Parcelize

@Parcelize
data class SongTrackEntity(
    val id: String,
    val songId: SongId,
    val type: String,
    val file: String,
    val caption: String?,
    val index: Int,
    val colorInt: Int?
) : Parcelable {
}
