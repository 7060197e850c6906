@file:JvmName("SongMapper")

package unnamed

import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongMod
import com.syvitro.kfandroid.data.model.song.SongModConstants
import com.syvitro.kfandroid.data.model.song.SongModSubType
import com.syvitro.kfandroid.data.model.song.SongModType
import com.syvitro.kfandroid.data.model.song.SongTrack
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.database.model.song.SongModEntity

/**
 * Builds the app's song model from a stored Song row and its relations. A song is in the queue
 * when a Queue row points to it. Without an origin the song counts as reached from search, as an
 * unset karaoke origin does.
 */
fun toSong(entity: SongEntityWithRelations, origin: Origin?, historyRankingId: Int?): Song {
    val song = entity.song
    val mods = entity.mods.mapNotNull { toSongMod(it) }
    return Song(
        song.songId,
        song.format,
        song.title,
        song.meta,
        song.artist,
        song.legals,
        song.key,
        song.year,
        song.lyrics,
        song.duration,
        song.free,
        song.explicit,
        song.image,
        song.author,
        song.favorite,
        song.lastPlay,
        historyRankingId,
        song.topVocalMatch,
        song.vocalMatchScore,
        song.notifyTime,
        song.fileSize,
        // Tracks whose stored type code matches no TrackType are left out.
        entity.tracks.mapNotNull { track ->
            TrackType.entries.firstOrNull { it.value == track.type }?.let { SongTrack(it, track.caption, track.index, track.colorInt) }
        },
        song.isSelfCommunity,
        entity.download?.let { QuizMapper.toDownloadItem(it) },
        origin ?: Origin.Search,
        entity.queueEntryEntity != null,
        mods,
        // The mod whose row is flagged default; with none, the default karaoke mod.
        entity.mods.firstOrNull { it.default == 1 }?.let { toSongMod(it) } ?: SongModConstants.defaultKaraoke,
    )
}

/**
 * A mod row of a type no SongModType knows gives null; a known type with an unknown sub type gives
 * that type's Unknown mod.
 */
fun toSongMod(entity: SongModEntity): SongMod? = when (entity.type) {
    SongModType.KARAOKE.value ->
        if (entity.subType == SongModSubType.DEFAULT.value) SongMod.Karaoke.Default(entity.modId) else SongMod.Karaoke.Unknown
    SongModType.BATTLE.value ->
        if (entity.subType == SongModSubType.FREE_FOR_ALL.value) SongMod.Battle.FreeForAll(entity.modId, entity.caption) else SongMod.Battle.Unknown
    else -> null
}
