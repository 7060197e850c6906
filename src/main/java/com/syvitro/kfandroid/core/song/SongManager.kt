/*
 * Keeps a local song database in step with the community API and serves song lists from it as
 * Room-style flows. Remote list calls return lightweight items with checksums, and
 * updateLocalSongs compares those checksums with stored rows and re-fetches only the stale songs
 * before the DAO is observed. Each fetch is split into chunks of at most 500 ids. List items are
 * held in an LRU cache keyed by filter, and filters marked remote are never cached. init starts a
 * background sync of every stored kit song on an IO scope.
 */
package com.syvitro.kfandroid.core.song

import android.util.LruCache
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.dao.song.SongDao
import com.syvitro.kfandroid.database.model.song.SongModEntity
import com.syvitro.kfandroid.database.model.song.SongTrackEntity
import com.syvitro.kfandroid.database.model.song.SongTrackNoteEntity
import io.sentry.Sentry
import io.sentry.SpanStatus
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import timber.log.Timber
import unnamed.AppSettings
import unnamed.CatalogChecksum
import unnamed.CommunityApi
import unnamed.CommunitySongChecksum
import unnamed.EventEmitter
import unnamed.ListItem
import unnamed.Initializable
import unnamed.SongChecksum
import unnamed.SongData
import unnamed.SongEntity
import unnamed.SongItem
import unnamed.toCommunitySongData
import unnamed.toDeletedSongIds
import unnamed.toSong
import unnamed.toSongData
import unnamed.toSongFormats
import unnamed.toUpdatedSongs
import unnamed.toNoteArray
import unnamed.vocalMatchScore

class SongManager(
    private val session: SessionManager,
    private val songDao: SongDao,
    internal val apiService: CommunityApi,
    private val settings: AppSettings,
    private val networkMonitor: NetworkStateMonitor,
    private val eventEmitter: EventEmitter,
) : Initializable {
    /**
     * The cache holds up to 500 filter entries, and the least recently used entry is dropped
     * first.
     */
    private val songCache = LruCache<SongListFilter, List<ListItem>>(500)

    private val scope = CoroutineScope(Dispatchers.IO)

    override fun init() {
        // The launch returns at once, so callers of init do not wait for the sync to finish.
        scope.launch {
            syncSongList(SongListFilter.Ids(songDao.getAllSongIds().filter { it.format == Format.kit }))
        }
    }

    fun evictCache() {
        // Only clears the cache when refreshState reports true; otherwise cached lists are kept.
        if (networkMonitor.refreshState()) {
            songCache.evictAll()
        }
    }

    /**
     * Drops every cached list, whatever the network state (the cleanup worker's cache clear).
     */
    fun clearCache() {
        songCache.evictAll()
    }

    suspend fun refreshSongIds(songs: List<Song>) {
        songDao.deleteSongsIds(songs.map(Song::songId))
    }

    // Fetch all community song checksums
    suspend fun getAllCommunitySongChecksums(): List<CatalogChecksum> {
        // Items that are not CommunitySongChecksum are dropped.
        return apiService.getCommunitySongChecksums().data.items
            .filterIsInstance<CommunitySongChecksum>()
            .map { it.toChecksum() }
    }

    // Fetch all song checksums
    suspend fun getAllSongChecksums(): List<CatalogChecksum> {
        return apiService.getSongs().data.items
            .filterIsInstance<SongChecksum>()
            .map { it.toChecksum() }
    }

    /**
     * Returns a flow whose list only changes when the mapped songs actually differ.
     */
    suspend fun getFlowableSongs(filter: SongListFilter, origin: Origin, userId: Int): Flow<List<Song>> {
        val items = getListItems(filter, userId)
        val songs = items.filterIsInstance<SongItem>()
        return getFlowableSongs(songs, origin).distinctUntilChanged()
    }

    private suspend fun getFlowableSongs(songs: List<SongItem>, origin: Origin): Flow<List<Song>> {
        // Stale songs are re-fetched before observing, so the first emission already reflects
        // current checksums.
        val songIds = updateLocalSongs(songs)
        val songMap = songs.associateBy(SongItem::id)
        // Rows are kept only if their id was requested, and they are reordered to match the API
        // order. For example, requested [B, A] with rows emitted as [A, B] gives [B, A].
        return songDao.observeSongs(songIds)
            .map { entities ->
                entities
                    .filter { it.song.songId in songMap }
                    .sortedBy { songs.indexOf(songMap[it.song.songId]) }
                    .map { entity -> toSong(entity, origin, null) }
            }
    }

    suspend fun getKaraoke(id: SongId, origin: Origin, format: Format): Song? {
        // When the song is not stored, it syncs it from the API by format and then reads the
        // database again. The result is null if the row is still absent.
        val song = songDao.getSong(id)
            ?: when (format) {
                Format.community -> syncCommunitySongList(SongListFilter.Ids(listOf(id)))
                Format.kit -> syncSongList(SongListFilter.Ids(listOf(id)))
            }.run {
                syncSongList(SongListFilter.Ids(listOf(id)))
                songDao.getSong(id)
            }
        return song?.copy(origin = origin)
    }

    internal suspend fun getListItems(
        filter: SongListFilter,
        userId: Int?,
    ): List<ListItem> = songCache[filter] ?: run {
        val listItems = apiService.getSongs(userId = userId, filterValue = filter.filterValue).data.items.map { it.toListItem() }
        if (!filter.isRemote) {
            songCache.put(filter, listItems)
        }
        listItems
    }

    /**
     * Waits for the first emission only, so the result does not update later.
     */
    suspend fun getSongs(filter: SongListFilter, origin: Origin, userId: Int): List<Song> =
        getFlowableSongs(filter, origin, userId).first()

    internal suspend fun getSyncedSongList(
        songs: ArrayList<SongItem>,
        origin: Origin,
    ): Flow<List<Song>> {
        updateLocalSongs(songs)
        val songMap = songs.associateBy { it.id }
        // Unlike getFlowableSongs, this keeps the DAO's row order and applies distinctUntilChanged
        // to the raw entities before mapping.
        return songDao.observeSongs(songs.map { it.id })
            .distinctUntilChanged()
            .map { entities ->
                entities.filter { it.song.songId in songMap }.map { toSong(it, origin, null) }
            }
    }

    // Syncs a specific list of community songs
    internal suspend fun syncCommunitySongList(filter: SongListFilter.Ids) {
        // There is no try/catch here, so an API or DAO failure propagates to the caller and stops
        // the remaining chunks.
        chunkIds(filter.songIds as List<SongId>).forEach { ids ->
            val songFilter = SongListFilter.Ids(ids)
            val songs = apiService.getCommunitySongsByIds(songFilter.filterValue)
                .items
                .map { it.toCommunitySongData() }
            songDao.insertFullCommunitySongs(ArrayList(songs))
        }
    }

    // Syncs a list of songs from the Kit API
    internal suspend fun syncSongList(filter: SongListFilter.Ids) {
        // A Sentry transaction wraps the whole sync and is finished in finally, whether the sync
        // succeeds or fails.
        val trace = Sentry.startTransaction("sync_song_list", "task")
        try {
            val songPreference = settings.savedPair
            chunkIds(filter.songIds as List<SongId>).forEach { ids ->
                val newSongs = mutableListOf<SongData>()
                val tracks = mutableListOf<SongTrackEntity>()
                val notes = mutableListOf<SongTrackNoteEntity>()
                val mods = mutableListOf<SongModEntity>()
                val vocalMatchScores = hashMapOf<SongId, Int>()

                val songFilter = SongListFilter.Ids(ids)
                // Each chunk's songs, tracks, notes, mods and scores are gathered and then written
                // in one insertFullSongs call.
                val response = apiService.getSongsByIds(songFilter.filterValue, 1)
                response.items.forEach { songItem ->
                    val song = songItem.toSongData(Format.kit)
                    val songId = song.songId
                    newSongs.add(song)

                    tracks.addAll(songItem.toUpdatedSongs())
                    val itemDeletedSongs = songItem.toDeletedSongIds().flatten()
                    notes.addAll(itemDeletedSongs)
                    if (songPreference != null) {
                        // The vocal match score is only recorded when a vocal range is saved and
                        // the song has notes to score.
                        itemDeletedSongs.map { it.midi }.toNoteArray().vocalMatchScore(songPreference)?.let { vocalMatchScores[songId] = it }
                    }

                    mods.addAll(toSongFormats(songItem.formats, songId))
                }

                songDao.insertFullSongs(
                    ArrayList(newSongs),
                    ArrayList(tracks),
                    ArrayList(notes),
                    ArrayList(mods),
                    vocalMatchScores
                )
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that coroutine cancellation still propagates and is not
            // logged as an error.
            throw e
        } catch (e: Exception) {
            // Other failures are logged and marked on the trace but not rethrown, so callers
            // continue as if the sync finished. A failure in one chunk skips every later chunk.
            Timber.e(e)
            trace.throwable = e
            trace.status = SpanStatus.INTERNAL_ERROR
        } finally {
            trace.finish()
        }
    }

    // Re-syncs the songs whose local checksum differs from the listed one and returns the ids of all listed songs
    internal suspend fun updateLocalSongs(songs: List<SongItem>): List<SongId> {
        // The first item's format decides which API syncs the whole batch. An empty list gives
        // null here, but it then returns early because nothing can be outdated.
        val format = songs.getOrNull(0)?.id?.format
        val songIds = songs.map(SongItem::id)
        val localSongMap = songIds.chunked(500)
            .map { ids -> songDao.loadSongs(ids) }
            .flatten()
            .associateBy(SongEntity::songId)
        // A song is outdated when the stored meta differs from its listed checksum. A song with no
        // stored row counts as outdated unless its listed checksum is also null.
        val outdatedIds = songs.mapNotNull { song ->
            if (localSongMap[song.id]?.meta != song.checksum) song.id else null
        }
        if (outdatedIds.isEmpty()) {
            return songIds
        }
        when (format) {
            // For example, 1200 outdated ids are synced as chunks of 500, 500 and 200.
            Format.community -> outdatedIds.chunked(500).forEach { ids ->
                syncCommunitySongList(SongListFilter.Ids(ids))
            }
            else -> outdatedIds.chunked(500).forEach { ids ->
                syncSongList(SongListFilter.Ids(ids))
            }
        }
        // All listed ids are returned, not just the re-synced ones, so callers observe the
        // complete list.
        return songIds
    }

    companion object {
        private fun chunkIds(ids: List<SongId>): List<List<SongId>> {
            // Larger inputs are still handled; the warning only records that splitting happened.
            if (ids.size > 500) {
                Timber.w("syncSongList called with ${ids.size} ids, exceeding REMOTE_PAGING_SIZE (500); splitting into chunks")
            }
            return ids.chunked(500)
        }
    }
}
