package com.syvitro.kfandroid.core.karaoke

import androidx.room.Embedded
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.io.Serializable

/**
 * Description of a song, can be included in a [KFKaraoke].
 */
@Entity
data class Song(@PrimaryKey val id: Long,
                val title: String,
                @Embedded(prefix = "artist_")
                val artist: KFArtist,
                val format: Format,
                val legals: String? = null,
                val key : String? = null,
                val year : Int? = null,
                val duration: Int,
                val imageUrl: String? = null,
                val explicit: Boolean? = null,
                val popularity: Double = 0.00,
                val styles: String = "",
                val similarity: String? = null): Serializable
