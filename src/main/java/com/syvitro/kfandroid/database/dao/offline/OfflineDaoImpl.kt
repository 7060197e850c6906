/*
 * Reads and writes the offline-download tables of a Room database: download items and their
 * setlist links, favorites, tops, queue entries, songs with tracks and mods, and quizzes. The
 * public suspend functions and flows hand their work to Room's performSuspending,
 * performInTransactionSuspending or createFlow, mostly through task objects. The load* functions
 * instead fill caller-supplied maps with related rows on a connection they are given. Relations
 * load as a chain: loadSongs calls loadSongTracks, loadDownloadItems, loadQueueEntries and
 * loadSongMods, and loadDownloadItems in turn calls loadSetlists. The companion functions hold the
 * multi-step logic, and each runs inside a transaction opened by the instance method that calls
 * it.
 */
package com.syvitro.kfandroid.database.dao.offline

import androidx.collection.ArrayMap
import androidx.collection.LongSparseArray
import androidx.room.RoomDatabase
import androidx.room.coroutines.createFlow
import androidx.room.util.appendPlaceholders
import androidx.room.util.getColumnIndex
import androidx.room.util.performInTransactionSuspending
import androidx.room.util.performSuspending
import androidx.room.util.recursiveFetchArrayMap
import androidx.room.util.recursiveFetchLongSparseArray
import androidx.sqlite.SQLiteConnection
import com.syvitro.kfandroid.data.model.base.Image
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.KFArtist
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import java.util.Date
import kotlinx.coroutines.flow.Flow
import unnamed.Converters
import unnamed.MultiEntityInsertionAdapter
import unnamed.DaoIntWriteTask
import unnamed.DaoReadTask
import unnamed.EntityUpdateAdapter
import androidx.room.EntityUpsertAdapter
import unnamed.DaoWriteTask
import unnamed.DownloadInfo
import unnamed.DownloadedSong
import unnamed.DownloadItemEntity
import unnamed.DownloadItemQuery
import unnamed.SetlistDownloadItemEntity
import unnamed.DownloadItemRef
import unnamed.DownloadItemSetlistCrossRef
import unnamed.DownloadItemTop
import unnamed.DownloadItemWithRelations
import unnamed.FavoriteDownloadItemEntity
import unnamed.OfflineDaoAction
import unnamed.QueueEntryEntity
import unnamed.QuizEntity
import unnamed.QuizQuestionEntity
import unnamed.SetlistEntity
import unnamed.SetlistItemsWriteTask
import unnamed.SongEntity
import unnamed.SongEntityWithRelations

/**
 * Every suspend function and flow runs against database, while the load* helpers use only the
 * SQLiteConnection passed in, so they work only inside a block that already holds a connection.
 */
class OfflineDaoImpl(@JvmField val database: RoomDatabase) {
    @JvmField
    val deleteOrUpdateAdapter = EntityUpdateAdapter(5)

    /**
     * Each upsert field pairs an insertion adapter with an update adapter: Room's
     * EntityUpsertAdapter tries the insert and, on a unique-key conflict, updates the existing row
     * instead.
     */
    @JvmField
    val upsertAdapterOfDownloadItem = EntityUpsertAdapter(MultiEntityInsertionAdapter(6, this), EntityUpdateAdapter(6, this))

    @JvmField
    val upsertAdapterOfSetlistItem = EntityUpsertAdapter(MultiEntityInsertionAdapter(7, this), EntityUpdateAdapter(7, this))

    @JvmField
    val upsertAdapterOfFavorite = EntityUpsertAdapter(MultiEntityInsertionAdapter(8, this), EntityUpdateAdapter(8, this))

    @JvmField
    val upsertAdapterOfTop = EntityUpsertAdapter(MultiEntityInsertionAdapter(9, this), EntityUpdateAdapter(3, this))

    @JvmField
    val upsertAdapterOfSetlistCrossRef = EntityUpsertAdapter(MultiEntityInsertionAdapter(5), EntityUpdateAdapter(4))

    /**
     * Fills map, keyed by song id, with the download item for that song plus the item's setlists.
     * Keys with no matching row keep the value they already had, which is null when loadSongs is
     * the caller. If several items share a song id, the row read last overwrites the earlier ones.
     */
    fun loadDownloadItems(connection: SQLiteConnection, map: ArrayMap<String, DownloadInfo?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        // recursiveFetchArrayMap splits the map into batches of at most 999 keys, each sent back
        // through this function, so every query stays under SQLite's bound-variable limit; 1500
        // keys, for example, become calls with 999 and 501. false marks each value as a single
        // object, not a list.
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { loadDownloadItems(connection, it) }
            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `manual`,`tops`,`favorites`,`md5`,`file`,`progress`,`song_id`,`quiz_id`,`id` FROM `Download_item` WHERE `song_id` IN (")
        // Writes one ? per key, so three keys give IN (?,?,?); the bind index starts at 1 to match
        // SQLite's numbering.
        appendPlaceholders(builder, keys.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keys) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val songIdIndex = getColumnIndex(statement, "song_id")
            // Without the song_id column, rows can't be matched back to keys and nothing is
            // filled; the finally block still closes the statement on this early return.
            if (songIdIndex == -1) return

            // Setlists of each download item, keyed by the item's id
            val setlists = ArrayMap<String, ArrayList<SetlistEntity>>()
            // The first pass only gathers item ids from column 8, so every setlist list exists
            // before loadSetlists runs. The getValue call further down depends on that and would
            // throw for any id not gathered here.
            while (statement.step()) {
                val id = statement.getText(8)
                if (!setlists.containsKey(id)) {
                    setlists.put(id, ArrayList())
                }
            }
            // Rewinds the same prepared statement, keeping its bindings, so the second pass reads
            // the same rows again after the setlists are loaded.
            statement.reset()
            loadSetlists(connection, setlists)
            while (statement.step()) {
                val songIdText = if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex)
                if (songIdText != null && map.containsKey(songIdText)) {
                    // Flags are stored as integers; any non-zero value reads as true.
                    val manual = statement.getLong(0).toInt() != 0
                    val tops = statement.getLong(1).toInt() != 0
                    val favorites = statement.getLong(2).toInt() != 0
                    val md5 = if (statement.isNull(3)) null else statement.getText(3)
                    val file = if (statement.isNull(4)) null else statement.getText(4)
                    val progress = statement.getLong(5).toInt()
                    val songId: SongId? = Converters.parseSongId(if (statement.isNull(6)) null else statement.getText(6))
                    val quizId = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                    val entity = DownloadItemEntity(songId, quizId, manual, tops, favorites, md5, file, progress)
                    // The id is set after construction because the constructor call here does not
                    // take one, so the loaded entity keeps its stored key.
                    entity.id = statement.getText(8)
                    val itemSetlists = setlists.getValue(statement.getText(8))
                    map.put(songIdText, DownloadInfo(entity, itemSetlists))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills map, keyed by song id, with each song's queue entry. Batching works as in
     * loadDownloadItems, and when several entries share a song id, the row read last wins.
     */
    fun loadQueueEntries(connection: SQLiteConnection, map: ArrayMap<String, QueueEntryEntity?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { loadQueueEntries(connection, it) }
            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `id`,`position`,`origin`,`song_id`,`quiz_id`,`quiz_duration`,`history_id`,`song_options_singer`,`song_options_pitch`,`song_options_tempo`,`song_options_volumeChoir`,`song_options_volumeLeadA`,`song_options_volumeLeadB`,`song_options_playModeId` FROM `Queue` WHERE `song_id` IN (")
        appendPlaceholders(builder, keys.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keys) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val songIdIndex = getColumnIndex(statement, "song_id")
            if (songIdIndex == -1) return

            while (statement.step()) {
                val songIdText = if (statement.isNull(songIdIndex)) null else statement.getText(songIdIndex)
                if (songIdText != null && map.containsKey(songIdText)) {
                    val id = statement.getLong(0).toInt()
                    val position = statement.getLong(1).toInt()
                    val origin = statement.getText(2)
                    val songId: SongId? = Converters.parseSongId(if (statement.isNull(3)) null else statement.getText(3))
                    val quizId = if (statement.isNull(4)) null else statement.getLong(4).toInt()
                    val quizDuration = if (statement.isNull(5)) null else statement.getLong(5).toInt()
                    val historyId = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    // The seven song_options columns form one embedded SongOptions. It is null
                    // only when all seven are NULL, so a row with only a singer set still gets
                    // options.
                    val options: SongOptions?
                    if (statement.isNull(7) && statement.isNull(8) && statement.isNull(9) && statement.isNull(10) &&
                        statement.isNull(11) && statement.isNull(12) && statement.isNull(13)
                    ) {
                        options = null
                    } else {
                        val singer = if (statement.isNull(7)) null else statement.getText(7)
                        // pitch and tempo are read without a NULL check; getLong returns 0 for a
                        // NULL column, so a missing pitch or tempo becomes 0 in the options.
                        val pitch = statement.getLong(8).toInt()
                        val tempo = statement.getLong(9).toInt()
                        val volumeChoir = if (statement.isNull(10)) null else statement.getLong(10).toInt()
                        val volumeLeadA = if (statement.isNull(11)) null else statement.getLong(11).toInt()
                        val volumeLeadB = if (statement.isNull(12)) null else statement.getLong(12).toInt()
                        val playModeId = if (statement.isNull(13)) null else statement.getLong(13).toInt()
                        options = SongOptions(singer, pitch, tempo, volumeChoir, volumeLeadA, volumeLeadB, playModeId)
                    }
                    map.put(songIdText, QueueEntryEntity(id, position, origin, songId, quizId, quizDuration, options, historyId))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Uses the same batching and matching as the ArrayMap loaders, but keyed by quiz id in a
     * LongSparseArray. Keys are bound in index order through keyAt, and each row's id column picks
     * the slot to overwrite.
     */
    fun loadQuizzes(connection: SQLiteConnection, map: LongSparseArray<QuizEntity?>) {
        if (map.isEmpty()) return
        if (map.size() > 999) {
            recursiveFetchLongSparseArray(map, false) { loadQuizzes(connection, it) }
            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `id`,`meta`,`title`,`details`,`isFree`,`isExplicit`,`lastPlayed`,`historyRankingId`,`image_id` FROM `Quiz` WHERE `id` IN (")
        appendPlaceholders(builder, map.size())
        val statement = connection.prepare(builder.append(")").toString())
        val size = map.size()
        var argIndex = 1
        for (position in 0 until size) {
            statement.bindLong(argIndex, map.keyAt(position))
            argIndex++
        }
        try {
            val idIndex = getColumnIndex(statement, "id")
            if (idIndex == -1) return

            while (statement.step()) {
                val key = statement.getLong(idIndex)
                // A row whose id is not a key is skipped; a matched key gets its null replaced by
                // the built QuizEntity.
                if (map.containsKey(key)) {
                    val id = statement.getLong(0).toInt()
                    val meta = statement.getText(1)
                    val title = statement.getText(2)
                    val details = if (statement.isNull(3)) null else statement.getText(3)
                    val isFree = statement.getLong(4).toInt() != 0
                    val isExplicit = statement.getLong(5).toInt() != 0
                    val lastPlayed: Date? = Converters.millisToDate(if (statement.isNull(6)) null else statement.getLong(6))
                    val historyRankingId = if (statement.isNull(7)) null else statement.getLong(7).toInt()
                    val image = Image(statement.getText(8))
                    map.put(key, QuizEntity(id, meta, title, details, image, isFree, isExplicit, lastPlayed, historyRankingId))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Adds to each list in map, keyed by download item id, the setlists linked to that item
     * through the cross-ref table. true tells recursiveFetchArrayMap that the values are lists. An
     * item with no links keeps its empty list, and a setlist linked to two items is read once per
     * link and becomes a separate object in each list.
     */
    fun loadSetlists(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<SetlistEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { loadSetlists(connection, it) }
            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `Setlist`.`id` AS `id`,`Setlist`.`name` AS `name`,`Setlist`.`checksum` AS `checksum`,`Setlist`.`songsCount` AS `songsCount`,`Setlist`.`quizCount` AS `quizCount`,`Setlist`.`duration` AS `duration`,`Setlist`.`offline` AS `offline`,`Setlist`.`sortType` AS `sortType`,`Setlist`.`sortDirection` AS `sortDirection`,_junction.`download_item_id` FROM `Download_item_setlist_cross_ref` AS _junction INNER JOIN `Setlist` ON (_junction.`setlist_id` = `Setlist`.`id`) WHERE _junction.`download_item_id` IN (")
        appendPlaceholders(builder, keys.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keys) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            // Column 9 is the junction's download_item_id, placed after the nine Setlist columns;
            // rows whose id is not a key are skipped.
            while (statement.step()) {
                val setlists = map[statement.getText(9)]
                if (setlists != null) {
                    val id = statement.getLong(0).toInt()
                    val name = statement.getText(1)
                    val checksum = statement.getText(2)
                    val songsCount = statement.getLong(3).toInt()
                    val quizCount = statement.getLong(4).toInt()
                    val duration = statement.getLong(5).toInt()
                    val offline = statement.getLong(6).toInt() != 0
                    val sortType = Converters.parseSortType(if (statement.isNull(7)) null else statement.getText(7))
                    val sortDirection = Converters.parseSortDirection(if (statement.isNull(8)) null else statement.getText(8))
                    setlists.add(SetlistEntity(id, name, checksum, songsCount, quizCount, duration, offline, sortType, sortDirection))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Fills map, keyed by song id text, with each Song row plus its tracks, download item with
     * setlists, queue entry and mods. It steps the Song rows twice: first to register each song id
     * in four relation maps, then, after the four loaders have run on the same connection, to
     * build the results. One call can therefore issue many batched SELECTs.
     */
    fun loadSongs(connection: SQLiteConnection, map: ArrayMap<String, SongEntityWithRelations?>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, false) { loadSongs(connection, it) }
            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `format`,`song_id`,`title`,`meta`,`legals`,`key`,`year`,`duration`,`lyrics`,`free`,`explicit`,`author`,`isSelfCommunity`,`favorite`,`lastPlay`,`topVocalMatch`,`vocalMatchScore`,`notifyTime`,`fileSize`,`artist_id`,`artist_name`,`image_id` FROM `Song` WHERE `song_id` IN (")
        appendPlaceholders(builder, keys.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keys) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val songIdIndex = getColumnIndex(statement, "song_id")
            if (songIdIndex == -1) return

            val tracks = ArrayMap<String, ArrayList<SongTrackEntity>>()
            val downloadItems = ArrayMap<String, DownloadInfo?>()
            val queueEntries = ArrayMap<String, QueueEntryEntity?>()
            val mods = ArrayMap<String, ArrayList<SongModEntity>>()
            // Column 1 is song_id. The list-valued maps get an empty list up front, so getValue
            // below can't miss, while the single-valued maps start at null and stay null when no
            // download item or queue entry exists.
            while (statement.step()) {
                val trackKey = statement.getText(1)
                if (!tracks.containsKey(trackKey)) {
                    tracks.put(trackKey, ArrayList())
                }
                downloadItems.put(statement.getText(1), null)
                queueEntries.put(statement.getText(1), null)
                val modKey = statement.getText(1)
                if (!mods.containsKey(modKey)) {
                    mods.put(modKey, ArrayList())
                }
            }
            // Rewinds the statement with its bindings kept, so the second pass sees the same Song
            // rows after the relation queries have run.
            statement.reset()
            loadSongTracks(connection, tracks)
            loadDownloadItems(connection, downloadItems)
            loadQueueEntries(connection, queueEntries)
            loadSongMods(connection, mods)
            while (statement.step()) {
                val songIdText = statement.getText(songIdIndex)
                if (map.containsKey(songIdText)) {
                    val format: Format? = Converters.parseFormat(if (statement.isNull(0)) null else statement.getText(0))
                    // Format and SongId must parse to non-null values; otherwise the whole load
                    // stops with IllegalStateException instead of returning a partial map.
                    if (format == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.Format', but it was NULL.")
                    }
                    val songId: SongId? = Converters.parseSongId(if (statement.isNull(1)) null else statement.getText(1))
                    if (songId == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    }
                    val title = statement.getText(2)
                    val meta = statement.getText(3)
                    val legals = if (statement.isNull(4)) null else statement.getText(4)
                    val key = if (statement.isNull(5)) null else statement.getText(5)
                    val year = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    val duration = statement.getLong(7).toInt()
                    val lyrics = statement.getLong(8).toInt() != 0
                    val free = statement.getLong(9).toInt() != 0
                    val explicit = statement.getLong(10).toInt() != 0
                    val author = if (statement.isNull(11)) null else statement.getText(11)
                    val isSelfCommunity = statement.getLong(12).toInt() != 0
                    val favorite = statement.getLong(13).toInt() != 0
                    val lastPlay: Date? = Converters.millisToDate(if (statement.isNull(14)) null else statement.getLong(14))
                    val topVocalMatch = statement.getLong(15).toInt() != 0
                    val vocalMatchScore = if (statement.isNull(16)) null else statement.getLong(16).toInt()
                    val notifyTime = if (statement.isNull(17)) null else statement.getLong(17).toInt()
                    val fileSize = if (statement.isNull(18)) null else statement.getLong(18).toInt()
                    // Artist and Image are rebuilt from the flattened columns artist_id,
                    // artist_name and image_id.
                    val artist = KFArtist(statement.getLong(19).toInt(), statement.getText(20))
                    val image = Image(statement.getText(21))
                    val song = SongEntity(
                        format, songId, title, meta, legals, key, year, duration, lyrics, free, explicit, artist, image,
                        author, isSelfCommunity, favorite, lastPlay, topVocalMatch, vocalMatchScore, notifyTime, fileSize
                    )
                    val songTracks = tracks.getValue(statement.getText(1))
                    // These two may be null when the song has no download item or queue entry.
                    val downloadItem = downloadItems[statement.getText(1)]
                    val queueEntry = queueEntries[statement.getText(1)]
                    val songMods = mods.getValue(statement.getText(1))
                    map.put(songIdText, SongEntityWithRelations(song, songTracks, downloadItem, queueEntry, songMods))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Adds to each list in map, keyed by song id, the Song_mod rows whose mod_song_id matches.
     * Lists are batched like the other list loaders, and a row whose SongId comes back null throws
     * IllegalStateException.
     */
    fun loadSongMods(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<SongModEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { loadSongMods(connection, it) }
            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `id`,`mod_id`,`mod_song_id`,`type`,`subType`,`caption`,`default` FROM `Song_mod` WHERE `mod_song_id` IN (")
        appendPlaceholders(builder, keys.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keys) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val modSongIdIndex = getColumnIndex(statement, "mod_song_id")
            if (modSongIdIndex == -1) return

            while (statement.step()) {
                // The lookup uses the raw mod_song_id text, so only rows whose text equals a
                // requested key are kept.
                val songMods = map[statement.getText(modSongIdIndex)]
                if (songMods != null) {
                    val id = statement.getText(0)
                    val modId = statement.getLong(1).toInt()
                    val songId: SongId? = Converters.parseSongId(if (statement.isNull(2)) null else statement.getText(2))
                    if (songId == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    }
                    val type = statement.getText(3)
                    val subType = statement.getText(4)
                    val caption = if (statement.isNull(5)) null else statement.getText(5)
                    val default = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    songMods.add(SongModEntity(id, modId, songId, type, subType, caption, default))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Adds to each list in map, keyed by song id, the Song_track rows whose track_song_id matches.
     * Batching and the null-SongId check work as in loadSongMods.
     */
    fun loadSongTracks(connection: SQLiteConnection, map: ArrayMap<String, ArrayList<SongTrackEntity>>) {
        val keys = map.keys
        if (keys.isEmpty()) return
        if (map.size > 999) {
            recursiveFetchArrayMap(map, true) { loadSongTracks(connection, it) }
            return
        }

        val builder = StringBuilder()
        builder.append("SELECT `id`,`track_song_id`,`type`,`file`,`caption`,`index`,`color_int` FROM `Song_track` WHERE `track_song_id` IN (")
        appendPlaceholders(builder, keys.size)
        builder.append(")")
        val statement = connection.prepare(builder.toString())
        var argIndex = 1
        for (key in keys) {
            statement.bindText(argIndex, key)
            argIndex++
        }
        try {
            val trackSongIdIndex = getColumnIndex(statement, "track_song_id")
            if (trackSongIdIndex == -1) return

            while (statement.step()) {
                val songTracks = map[statement.getText(trackSongIdIndex)]
                if (songTracks != null) {
                    val id = statement.getText(0)
                    val songId: SongId? = Converters.parseSongId(if (statement.isNull(1)) null else statement.getText(1))
                    if (songId == null) {
                        throw IllegalStateException("Expected NON-NULL 'com.syvitro.kfandroid.`data`.model.song.SongId', but it was NULL.")
                    }
                    val type = statement.getText(2)
                    val file = statement.getText(3)
                    val caption = if (statement.isNull(4)) null else statement.getText(4)
                    val index = statement.getLong(5).toInt()
                    val colorInt = if (statement.isNull(6)) null else statement.getLong(6).toInt()
                    songTracks.add(SongTrackEntity(id, songId, type, file, caption, index, colorInt))
                }
            }
        } finally {
            statement.close()
        }
    }

    /**
     * Room's two flags are isReadOnly and inTransaction: reads here pass true, false and writes
     * pass false, true. The companion functions call count inside their caller's transaction, so
     * the count and the writes that follow it see the same state.
     */
    suspend fun count(): Int = performSuspending(database, true, false, DaoReadTask(7))

    /**
     * Runs removeSongDownloadBlock in one transaction, so all of its steps commit together or none
     * do.
     */
    suspend fun removeSongDownload(song: Song) {
        performInTransactionSuspending(database) { removeSongDownloadBlock(song) }
    }

    suspend fun removeSongDownload(downloadId: String) {
        performSuspending(database, false, true, DaoWriteTask(21, this, downloadId))
    }

    /**
     * Recomputes the download progress of the quiz from its question files, as removeFavorites
     * does; the quiz downloader calls it before and while fetching the questions.
     */
    suspend fun removeSongDownload(quizId: Int): Int = performSuspending(database, false, true, DaoIntWriteTask(quizId, 7))

    /**
     * vararg lets callers pass any number of items, including none; they reach the task as one
     * array.
     */
    suspend fun removeDownloadItems(vararg items: DownloadItemEntity) {
        performSuspending(database, false, true, DaoWriteTask(5, this, items))
    }

    suspend fun getDownloadedSongs(): List<DownloadedSong> = performSuspending(database, true, false, DaoReadTask(15))

    suspend fun getOfflineSongs(): List<DownloadItemEntity> = performSuspending(database, true, false, DaoReadTask(17))

    /**
     * Kept items still to download, with their song, quiz and setlists.
     */
    suspend fun loadDownloadItems(): List<DownloadItemWithRelations> = performSuspending(database, true, true, DaoReadTask(16, this))

    suspend fun countFavorites(): Int = performSuspending(database, true, false, DaoReadTask(4))

    suspend fun countTops(topCount: Int): Int = performSuspending(database, true, false, DaoIntWriteTask(topCount, 8))

    suspend fun clearFavorites() {
        performSuspending<Unit>(database, false, true, DaoReadTask(5))
    }

    /**
     * Clears the favorites flag of every download item, for when favorites are no longer kept
     * offline.
     */
    suspend fun removeAllFavorites() {
        // An UPDATE with no WHERE clause sets favorites to 0 on every row; no row is deleted, even
        // one that nothing else keeps.
        performSuspending<Unit>(database, false, true) { connection ->
            val statement = connection.prepare("UPDATE download_item SET favorites = 0")
            try {
                // A single step executes the UPDATE; the finally block closes the statement even
                // if the step throws.
                statement.step()
            } finally {
                statement.close()
            }
        }
    }

    suspend fun removeSetlistDownloads() {
        performSuspending<Unit>(database, false, true, DaoReadTask(3))
    }

    suspend fun removeTops(topCount: Int) {
        performSuspending<Unit>(database, false, true, DaoIntWriteTask(topCount, 9))
    }

    suspend fun getQuizQuestionEntities(quizId: Int): List<QuizQuestionEntity> =
        performSuspending(database, true, false, DaoIntWriteTask(quizId, 11))

    suspend fun getAllQuestionEntities(): List<QuizQuestionEntity> = performSuspending(database, true, false, DaoReadTask(2))

    /**
     * createFlow runs the query again and emits a new list whenever download_item or
     * download_item_setlist_cross_ref changes.
     */
    fun getSetlistDownloadItems(setlistId: Int): Flow<List<DownloadItemEntity>> =
        createFlow(database, false, arrayOf("download_item", "download_item_setlist_cross_ref"), DaoIntWriteTask(setlistId, 24))

    /**
     * Counts every download item row, whatever keeps it; re-queried whenever download_item changes.
     */
    fun observeCount(): Flow<Int> =
        createFlow(database, false, arrayOf("download_item")) { connection ->
            val statement = connection.prepare("SELECT COUNT(id) FROM download_item")
            try {
                // COUNT always yields one row, so the 0 branch covers only a statement that
                // returns no row.
                if (statement.step()) statement.getLong(0).toInt() else 0
            } finally {
                statement.close()
            }
        }

    /**
     * Watches the same two tables as getSetlistDownloadItems, so changes to setlist links also
     * trigger a new value, as in observeCompletedCount.
     */
    fun observeTotalCount(): Flow<Int> =
        createFlow(database, false, arrayOf("download_item", "download_item_setlist_cross_ref"), DaoReadTask(7))

    fun observeCompletedCount(): Flow<Int> =
        createFlow(database, false, arrayOf("download_item", "download_item_setlist_cross_ref"), DaoReadTask(14))

    /**
     * update receives the stored item or, when none exists, a fresh entity for the song's id. Its
     * result is written in the same transaction as the read.
     */
    suspend fun updateDownloadEntity(
        song: Song, update: (DownloadItemEntity?) -> DownloadItemEntity?
    ) {
        performInTransactionSuspending(database) { updateDownloadEntityImpl(this@OfflineDaoImpl, song, update) }
    }

    /**
     * start is the cap on the total number of download items; only as many refs as fit under it
     * are written, all in one transaction.
     */
    suspend fun updateDownloadSetlistEntity(items: Set<DownloadItemRef>, id: Int, start: Int) {
        performInTransactionSuspending(database) {
            updateDownloadSetlistEntityImpl(this@OfflineDaoImpl, items, id, start)
        }
    }

    /**
     * Unlike updateDownloadEntity, no new entity is created: update may receive null, and
     * returning null writes nothing.
     */
    suspend fun updateExistingDownloadEntity(
        item: DownloadItemRef,
        update: (DownloadItemEntity?) -> DownloadItemEntity?
    ) {
        performInTransactionSuspending(database) { updateExistingDownloadEntityImpl(this@OfflineDaoImpl, item, update) }
    }

    suspend fun removeFavorites(startAfter: Int): Int = performSuspending(database, false, true, DaoIntWriteTask(startAfter, 7))

    /**
     * Adds favorite entries only up to the startAfter cap. The count and the inserts share one
     * transaction, so another writer can't slip rows in between them.
     */
    suspend fun upsertFavorites(songs: ArrayList<SongId>, startAfter: Int) {
        performInTransactionSuspending(database) { upsertFavoritesImpl(this@OfflineDaoImpl, songs, startAfter) }
    }

    /**
     * Works like upsertFavorites, but for tops entries.
     */
    suspend fun upsertTops(songs: ArrayList<SongId>, startAfter: Int) {
        performInTransactionSuspending(database) { upsertTopsImpl(this@OfflineDaoImpl, songs, startAfter) }
    }

    companion object {
        @JvmStatic
        suspend fun updateDownloadEntityImpl(
            dao: OfflineDaoImpl, song: Song, update: (DownloadItemEntity?) -> DownloadItemEntity?
        ) {
            val downloadId = song.downloadId
            val existing = if (downloadId == null) {
                null
            } else {
                // Looks up the stored row for downloadId; a null result falls through to a new
                // entity below.
                performSuspending(dao.database, true, false, DownloadItemQuery(downloadId, dao))
            }
            // When nothing is stored, a new entity is built from the song's id, so update always
            // receives a non-null entity here.
            val entity = existing ?: when (song) {
                is Song -> DownloadItemEntity(song.songId)
                else -> throw Exception("Unknown item type")
            }

            // Whatever update returns, including null, goes to the write task unchanged.
            val item = update(entity)
            performSuspending(dao.database, false, true, DaoWriteTask(20, dao, item))
        }

        @JvmStatic
        suspend fun updateDownloadSetlistEntityImpl(dao: OfflineDaoImpl, items: Set<DownloadItemRef>, id: Int, start: Int) {
            // Only as many items as the remaining room under the limit
            val remaining = start - dao.count()
            // Example: start 50 with 45 rows gives remaining 5, so five items are written. At
            // exactly 50, take(0) yields empty lists and both writes run with nothing. Above 50,
            // the function returns before writing.
            if (remaining < 0) return
            // Set iteration order decides which refs fit. Each ref becomes a download entity plus
            // a cross ref that uses download.id and the setlist id. A ref that is neither Song nor
            // Quiz throws before any write, because the whole list is mapped first.
            val (downloads, crossRefs) = items.take(remaining).map {
                val download = when (it) {
                    is Song -> SetlistDownloadItemEntity(it.songId, null)
                    is Quiz -> SetlistDownloadItemEntity(null, it.id)
                    else -> throw Exception("Unknown item type")
                }
                download to DownloadItemSetlistCrossRef(download.id, id)
            }.unzip()
            // The download items are written before the cross refs that carry their ids.
            performSuspending(dao.database, false, true, SetlistItemsWriteTask(dao, downloads, 0))
            performSuspending(dao.database, false, true, SetlistItemsWriteTask(dao, crossRefs, 1))
        }

        @JvmStatic
        suspend fun updateExistingDownloadEntityImpl(
            dao: OfflineDaoImpl,
            item: DownloadItemRef,
            update: (DownloadItemEntity?) -> DownloadItemEntity?
        ) {
            val downloadId = item.downloadId
            val entity = if (downloadId == null) {
                null
            } else {
                // Reads only when the ref has a download id; with no id, or no stored row, update
                // is handed null.
                performSuspending(dao.database, true, false, DownloadItemQuery(downloadId, dao))
            }
            val entry = update(entity)
            // A null from update means nothing is written, so the lambda can decline to create a
            // row.
            if (entry != null) {
                performSuspending(dao.database, false, true, DaoWriteTask(20, dao, entry))
            }
        }

        @JvmStatic
        suspend fun upsertFavoritesImpl(dao: OfflineDaoImpl, songs: ArrayList<SongId>, startAfter: Int) {
            // Example: startAfter 100 with 98 rows leaves 2, so only the first two song ids become
            // favorite entries. A negative remaining skips the write, while exactly 0 still runs
            // it with an empty list.
            val remaining = startAfter - dao.count()
            if (remaining >= 0) {
                val entries = songs.take(remaining).map { FavoriteDownloadItemEntity(it) }
                performSuspending(dao.database, false, true, OfflineDaoAction(dao, entries, 1))
            }
        }

        @JvmStatic
        suspend fun upsertTopsImpl(dao: OfflineDaoImpl, songs: ArrayList<SongId>, startAfter: Int) {
            // Uses the same cap arithmetic as upsertFavoritesImpl, but wraps each song id in
            // DownloadItemTop.
            val remaining = startAfter - dao.count()
            if (remaining >= 0) {
                val entries = songs.take(remaining).map { DownloadItemTop(it) }
                performSuspending(dao.database, false, true, OfflineDaoAction(dao, entries, 0))
            }
        }
    }
}
