/*
 * Room entity for a playlist row, Serializable so it can be passed whole; freePlaylist is a fixed
 * instance with id 0 and a bundled drawable image.
 */
package com.syvitro.kfandroid.core.playlists

import androidx.room.Entity
import androidx.room.PrimaryKey

import com.syvitro.kfandroid.core.R

import java.io.Serializable

@Entity
data class Playlist(
    @PrimaryKey val id: Int,
    val title: String,
    val image: String?,
    val imageId: Int,
    val pop: Float,
    val filter: String,
    val type: String
): Serializable

val freePlaylist = Playlist(
    0,
    "free",
    null,
    R.drawable.playlist_free,
    1f,
    "free",
    "theme"
)
