package unnamed

import androidx.collection.ArrayMap
import androidx.room.util.getColumnIndexOrThrow
import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.database.dao.song.SongDao

/**
 * A stored song with its tracks, each track with its notes.
 */
data class SongWithTracks(
    val song: SongEntity,
    val tracks: List<SongTrackWithNotes>,
) {
    /**
     * The notes of every track, track after track.
     */
    val notes get() = tracks.flatMap { it.notes }
}

/**
 * Counts the songs that already have a vocal match score.
 */
class VocalMatchScoreCount : (SQLiteConnection) -> Int {
    override fun invoke(connection: SQLiteConnection): Int {
        val statement = connection.prepare("\n        SELECT Count(*) FROM Song WHERE vocalMatchScore IS NOT NULL\n    ")
        return try {
            // When step yields no row the count falls back to 0.
            if (statement.step()) statement.getLong(0).toInt() else 0
        } finally {
            statement.close()
        }
    }
}

/**
 * Reads page number [page] of the Song table, 100 rows per page (page 2 skips 200 rows), each song
 * with its tracks and their notes.
 */
class SongPageQuery(
    val page: Int,
    val songDao: SongDao,
) : (SQLiteConnection) -> List<SongWithTracks> {

    override fun invoke(connection: SQLiteConnection): List<SongWithTracks> {
        val statement = connection.prepare("\n        SELECT * FROM Song LIMIT ? OFFSET ?*?\n    ")
        try {
            statement.bindLong(1, 100L)
            statement.bindLong(2, page.toLong())
            statement.bindLong(3, 100L)
            val formatIndex = getColumnIndexOrThrow(statement, "format")
            val songIdIndex = getColumnIndexOrThrow(statement, "song_id")
            val titleIndex = getColumnIndexOrThrow(statement, "title")
            val metaIndex = getColumnIndexOrThrow(statement, "meta")
            val legalsIndex = getColumnIndexOrThrow(statement, "legals")
            val keyIndex = getColumnIndexOrThrow(statement, "key")
            val yearIndex = getColumnIndexOrThrow(statement, "year")
            val durationIndex = getColumnIndexOrThrow(statement, "duration")
            val lyricsIndex = getColumnIndexOrThrow(statement, "lyrics")
            val freeIndex = getColumnIndexOrThrow(statement, "free")
            val explicitIndex = getColumnIndexOrThrow(statement, "explicit")
            val authorIndex = getColumnIndexOrThrow(statement, "author")
            val selfCommunityIndex = getColumnIndexOrThrow(statement, "isSelfCommunity")
            val favoriteIndex = getColumnIndexOrThrow(statement, "favorite")
            val lastPlayIndex = getColumnIndexOrThrow(statement, "lastPlay")
            val topVocalMatchIndex = getColumnIndexOrThrow(statement, "topVocalMatch")
            val vocalMatchScoreIndex = getColumnIndexOrThrow(statement, "vocalMatchScore")
            val notifyTimeIndex = getColumnIndexOrThrow(statement, "notifyTime")
            val fileSizeIndex = getColumnIndexOrThrow(statement, "fileSize")
            val artistIdIndex = getColumnIndexOrThrow(statement, "artist_id")
            val artistNameIndex = getColumnIndexOrThrow(statement, "artist_name")
            val imageIdIndex = getColumnIndexOrThrow(statement, "image_id")
            val trackMap = ArrayMap<String, MutableList<SongTrackWithNotes>>()
            // First pass prepares one track list per song
            while (statement.step()) {
                val songKey = statement.getText(songIdIndex)
                if (!trackMap.containsKey(songKey)) {
                    trackMap[songKey] = ArrayList()
                }
            }
            statement.reset()
            songDao.loadSongTracksWithNotes(connection, trackMap)
            val result = ArrayList<SongWithTracks>()
            while (statement.step()) {
                // Format and song id are required; a row where either cannot be parsed fails the
                // whole page.
                val format = Converters.parseFormat(if (statement.isNull(formatIndex)) null else statement.getText(formatIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.")
                val songId = Converters.parseSongId(if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex))
                    ?: throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                val song = SongEntity(
                    format,
                    songId,
                    statement.getText(titleIndex),
                    statement.getText(metaIndex),
                    if (statement.isNull(legalsIndex)) null else statement.getText(legalsIndex),
                    if (statement.isNull(keyIndex)) null else statement.getText(keyIndex),
                    if (statement.isNull(yearIndex)) null else statement.getLong(yearIndex).toInt(),
                    statement.getLong(durationIndex).toInt(),
                    statement.getLong(lyricsIndex).toInt() != 0,
                    statement.getLong(freeIndex).toInt() != 0,
                    statement.getLong(explicitIndex).toInt() != 0,
                    KFArtist(statement.getLong(artistIdIndex).toInt(), statement.getText(artistNameIndex)),
                    Image(statement.getText(imageIdIndex)),
                    if (statement.isNull(authorIndex)) null else statement.getText(authorIndex),
                    statement.getLong(selfCommunityIndex).toInt() != 0,
                    statement.getLong(favoriteIndex).toInt() != 0,
                    Converters.millisToDate(if (statement.isNull(lastPlayIndex)) null else statement.getLong(lastPlayIndex)),
                    statement.getLong(topVocalMatchIndex).toInt() != 0,
                    if (statement.isNull(vocalMatchScoreIndex)) null else statement.getLong(vocalMatchScoreIndex).toInt(),
                    if (statement.isNull(notifyTimeIndex)) null else statement.getLong(notifyTimeIndex).toInt(),
                    if (statement.isNull(fileSizeIndex)) null else statement.getLong(fileSizeIndex).toInt(),
                )
                // Every song id got a track list in the first pass, so the lookup finds it.
                result.add(SongWithTracks(song, trackMap.getValue(statement.getText(songIdIndex))))
            }
            return result
        } finally {
            statement.close()
        }
    }
}
