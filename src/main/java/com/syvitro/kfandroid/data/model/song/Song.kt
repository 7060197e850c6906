package com.syvitro.kfandroid.data.model.song

import android.os.Parcelable
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.offline.DownloadItem
import kotlinx.parcelize.Parcelize
import unnamed.DownloadItemRef
import unnamed.ListItem
import java.util.Date

/**
 * A song.
 *
 * @property songId The song ID.
 * @property format The song format.
 * @property title The song title.
 * @property meta The song meta.
 * @property artist The song artist.
 * @property legals The song legals.
 * @property key The song key.
 * @property year The song year.
 * @property duration The song duration.
 * @property free Indicates if the song is free.
 * @property explicit Indicates if the song has explicit lyrics.
 * @property image The song cover image.
 * @property author The song author.
 * @property favorite Indicates if the song is an user favorite.
 * @property lastPlay When the last play of the song occurred.
 * @property historyRankingId The index of this song in the user history ranking.
 * @property topVocalMatch Indicates if the song is in the user top vocal match.
 * @property mods The song mods available.
 */
@Parcelize
data class Song(
    val songId: SongId,
    val format: Format,
    override val title: String,
    val meta: String,
    val artist: KFArtist,
    val legals: String?,
    val key: String?,
    val year: Int?,
    val lyrics: Boolean,
    val duration: Int,
    val free: Boolean,
    val explicit: Boolean,
    val image: Image,
    val author: String?,
    val favorite: Boolean,
    val lastPlay: Date?,
    val historyRankingId: Int?,
    val topVocalMatch: Boolean,
    val vocalMatchScore: Int?,
    val notifyTime: Int?,
    val fileSize: Int?,
    val tracks: List<SongTrack>,
    val isSelfCommunity: Boolean,
    val download: DownloadItem?,
    val origin: Origin,
    val inQueue: Boolean,
    val mods: List<SongMod>,
    val defaultMod: SongMod
) : Parcelable, ListItem, DownloadItemRef {

    /**
     * True only for the kit format; any other format counts as not a kit.
     */
    val isKit get() = format == Format.kit

    /**
     * The subtitle is the artist's name, taken from the nested KFArtist.
     */
    override val subtitle: String
        get() = artist.name

    /**
     * Null when the song has no download item; otherwise the download ID serves as the path.
     */
    override val downloadId: String?
        get() = download?.id

    fun getModById(modId: Int): SongMod {
        // Unknown or absent mod IDs fall back to defaultMod, so this never returns null; an empty
        // mods list always yields defaultMod.
        return mods.firstOrNull { it.modId == modId } ?: defaultMod
    }
}
