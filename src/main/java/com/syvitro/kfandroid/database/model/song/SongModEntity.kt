/*
 * Holds one song modification record tied to a SongId, made parcelable through Parcelize so it can
 * pass between Android components.
 */
package com.syvitro.kfandroid.database.model.song

import android.os.Parcelable

import com.syvitro.kfandroid.data.model.song.SongId

import kotlinx.parcelize.Parcelize

@Parcelize
data class SongModEntity(
    val id: String,
    val modId: Int,
    val songId: SongId,
    val type: String,
    val subType: String,
    val caption: String?,
    val default: Int?,
) : Parcelable {

}
