package unnamed

import com.syvitro.kfandroid.data.dto.XmlCommunitySong
import com.syvitro.kfandroid.data.dto.XmlSong
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity

/**
 * The Song row fields of an answered song. Empty key, author and legal list are stored as null.
 */
fun XmlSong.toSongData(format: Format): SongData = SongData(
    SongId(id.toInt(), format),
    format,
    title,
    meta,
    legals.joinToString(separator = ",") { it.name }.ifEmpty { null },
    lyrics,
    key.ifEmpty { null },
    year,
    duration,
    free,
    explicit,
    author.ifEmpty { null },
    KFArtist(artist.id.toInt(), artist.name),
    Image(image.id),
)

/**
 * The song's Song_track rows. Track ids follow XmlTrack.buildTrackId, so the notes of
 * toDeletedSongIds point at them. The colour is "#rrggbb" text; any other text gives none.
 */
fun XmlSong.toUpdatedSongs(): List<SongTrackEntity> = tracks.map { track ->
    SongTrackEntity(
        track.buildTrackId(id, track.type),
        SongId(id.toInt(), Format.kit),
        track.type,
        track.file,
        track.caption?.ifEmpty { null },
        track.index,
        track.color?.removePrefix("#")?.toLongOrNull(16)?.toInt(),
    )
}

/**
 * The Song_track_note rows of the song, one list per track; the ids are left to the database.
 */
fun XmlSong.toDeletedSongIds(): List<List<SongTrackNoteEntity>> = tracks.map { track ->
    track.notes.map { SongTrackNoteEntity(null, track.buildTrackId(id, track.type), it.midi, it.duration) }
}

/**
 * The Song_mod rows of a song's modes; a row id is the song id and the mod id, e.g. "k_12_1".
 */
fun toSongFormats(formats: List<XmlSong.XmlMod>, songId: SongId): List<SongModEntity> = formats.map {
    SongModEntity("${songId}_${it.id}", it.id, songId, it.type, it.subType, it.caption?.ifEmpty { null }, it.default)
}

/**
 * The Song row fields of a community song: no legals, key or year, no picture, and free to sing.
 */
fun XmlCommunitySong.toCommunitySongData(): SongData = SongData(
    SongId(id.toInt(), Format.community),
    Format.community,
    title,
    meta,
    null,
    false,
    null,
    null,
    len,
    true,
    false,
    author.ifEmpty { null },
    KFArtist(0, artist),
    Image(""),
)

/**
 * A whole Song row of a community song, with no local state yet (not favorite, never played).
 */
fun toEntity(song: XmlCommunitySong): SongEntity = song.toCommunitySongData().let {
    SongEntity(
        it.format, it.songId, it.title, it.meta, it.legals, it.key, it.year, it.duration, it.hasLyrics, it.isFree,
        it.isExplicit, it.artist, it.image, it.author, false, false, null, false, null, null, null,
    )
}
