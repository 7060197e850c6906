/*
 * Keeps a local database of setlists in step with the server and exposes it to the UI as flows.
 * Server-side changes (add, create, edit, remove, delete, item options) first require a session
 * with a non-empty login, then call setlistApi, then write each returned setlist into setlistDao
 * through saveXmlSetlists. Reading flows combine DAO data with the session state, so they
 * re-evaluate on login or logout. updateSetlists reconciles the whole store by comparing
 * per-setlist checksums, and updateSetlistsIfInvalid gates it on the setlists mega checksum.
 * Offline failures become OfflineMessage events; most other failures are only logged.
 */
package com.syvitro.kfandroid.core.setlist

import com.syvitro.kfandroid.core.megachecksum.MegaChecksumHandlerImpl
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import com.syvitro.kfandroid.core.utils.ParentalControlException
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.base.ErrorActionEnum
import com.syvitro.kfandroid.data.model.base.KFApiErrorException
import com.syvitro.kfandroid.data.model.megachecksum.MegaChecksumEnum
import com.syvitro.kfandroid.data.model.quiz.Quiz
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.setlist.AbstractSetlistItem
import com.syvitro.kfandroid.data.model.setlist.Setlist
import com.syvitro.kfandroid.data.model.setlist.SetlistItemTypeEnum
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.setlist.SetlistDao_Impl

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Semaphore
import kotlinx.coroutines.sync.withPermit
import kotlinx.coroutines.withContext

import timber.log.Timber

import kotlin.coroutines.CoroutineContext
import unnamed.EventEmitter
import unnamed.GenericMessage
import unnamed.SetlistItemsParam
import unnamed.SetlistQueueItem
import unnamed.JoinedList
import unnamed.MegaChecksumHandler
import unnamed.OfflineMessage
import unnamed.OfflineStatus
import unnamed.SetlistItems
import unnamed.QueueStore
import unnamed.CollectionUtil
import unnamed.SetlistEntity
import unnamed.AddedToSetlistMessage
import unnamed.SetlistItemRef
import unnamed.SetlistSource
import unnamed.ShowMessage
import com.syvitro.kfandroid.data.dto.XmlSetlist

class SetlistManager(
    val setlistApi: SetlistSource,
    val setlistDao: SetlistDao_Impl,
    val songManager: SongManager,
    val quizManager: QuizManager,
    val offlineDao: OfflineDaoImpl,
    val sessionStore: QueueStore,
    val queueManager: QueueManager,
    val offlineManager: OfflineManagerImpl,
    val eventEmitter: EventEmitter,
    val megaChecksumManager: MegaChecksumHandler,
    val coroutineContext: CoroutineContext
) {
    /**
     * The current value gates the server calls below: a null session or an empty user login counts
     * as not signed in.
     */
    val sessionFlow: StateFlow<KFSession?> = sessionStore.sessionState

    @Throws(AccountRequiredException::class)
    fun addItemToSetlist(
        setlist: Setlist,
        item: SetlistItemRef,
        title: String?,
        options: SongOptions,
        songId: SongId
    ) {
        val session = sessionFlow.value
        if (session == null || session.isUserLoginEmpty) throw AccountRequiredException()
        // The session check above runs synchronously, so AccountRequiredException reaches the
        // caller. The network work runs in a fire-and-forget coroutine on the injected
        // coroutineContext, and its failures never reach the caller; they become events or log
        // entries.
        CoroutineScope(coroutineContext).launch {
            try {
                val response = setlistApi.addItems(setlist.id.value, SetlistItemsParam(listOf(item)))
                saveXmlSetlists(listOf(response.setlist))
                // A confirmation message is shown only when a title was given; addSongToSetlist
                // always passes the song title.
                title?.let { eventEmitter.emit(ShowMessage(AddedToSetlistMessage(response.setlist.caption, it))) }
                // Chosen options go onto the song's entry just added, its last one; a null play
                // mode is sent as mode 0.
                if (options.hasOptions() || options.playModeId != null) {
                    // This runs after saveXmlSetlists has finished, so the DAO already holds the
                    // new entry. That entry's rank is used as the item id. If the DAO has no entry
                    // for songId, no options are sent.
                    setlistDao.getSetlistSongs(setlist.id.value).first().lastOrNull { it.songId == songId }?.let { entry ->
                        val volumes = listOfNotNull(options.volumeChoir?.let { TrackType.CHOIR to it },
                            options.volumeLeadA?.let { TrackType.LEAD1 to it }, options.volumeLeadB?.let { TrackType.LEAD2 to it })
                        suspendUpdateSetlistItemOptions(setlist.id.value, entry.rank, options.singer, options.pitch,
                            options.tempo, LinkedHashMap(volumes.toMap()), options.playModeId ?: 0)
                    }
                }
            } catch (e: OfflineException) {
                // The exception's offline flag picks the status: true sends ON, false sends OFF.
                eventEmitter.emit(OfflineMessage(if (e.offline) OfflineStatus.ON else OfflineStatus.OFF))
            } catch (t: Exception) {
                Timber.e(t)
            }
        }
    }

    @Throws(AccountRequiredException::class)
    fun addSongToSetlist(setlist: Setlist, song: Song, options: SongOptions) {
        // The song's format decides the item type: kit songs become SONG items and community songs
        // become COMMUNITY items, both keyed by the song number.
        val item = when (song.format) {
            Format.kit -> SetlistItemRef(song.songId.number, SetlistItemTypeEnum.SONG)
            Format.community -> SetlistItemRef(song.songId.number, SetlistItemTypeEnum.COMMUNITY)
        }
        addItemToSetlist(setlist, item, song.title, options, song.songId)
    }

    suspend fun addToQueue(setlistId: Int, sortType: SortTypeEnum, sortDirection: SortDirectionEnum) {
        // Takes one snapshot of the stored content with first(), sorts it by the requested type
        // and direction, and hands it to the queue. Later changes to the setlist do not update the
        // queue.
        val content = setlistDao.getSetlistContent(setlistId).first()
        queueManager.addToQueueInternal(SetlistItems(CollectionUtil.sortItems(content, sortType, sortDirection)))
    }

    suspend fun removeSongEntries(songs: List<Song>) {
        val ids = songs.map(Song::songId)
        // Only local rows are removed. Nothing is sent to the server, and no session is needed.
        setlistDao.deleteEntriesForSongs(ids)
    }

    suspend fun createSetlist(name: String, song: Song?, quiz: Quiz?): Setlist? {
        val session = sessionFlow.value
        // This check sits outside runCatching, so AccountRequiredException is thrown to the
        // caller. Any later failure is reported here, and the function then returns null.
        if (session == null || session.isUserLoginEmpty) throw AccountRequiredException()

        val result = runCatching {
            // If both a song and a quiz are given, the song wins. If neither is given, an empty
            // setlist is created.
            val items = when {

                song != null -> {

                    val itemRef: SetlistItemRef
                    val value: List<SetlistItemRef>
                    value = when (song.format) {
                        Format.kit -> {
                            itemRef = SetlistItemRef(song.songId.number, SetlistItemTypeEnum.SONG)
                            listOf(itemRef)
                        }
                        Format.community -> {
                            itemRef = SetlistItemRef(song.songId.number, SetlistItemTypeEnum.COMMUNITY)
                            listOf(itemRef)
                        }
                    }
                    value
                }
                quiz != null -> listOf(SetlistItemRef(quiz.id, SetlistItemTypeEnum.QUIZ))
                else -> listOf()
            }
            val setlistEntity = setlistApi.createSetlist(name, SetlistItemsParam(items)).setlist
            saveXmlSetlists(listOf(setlistEntity))
            (song?.title ?: quiz?.title)?.let {
                eventEmitter.emit(ShowMessage(AddedToSetlistMessage(setlistEntity.caption, it)))
            }
            // Re-reading from the DAO returns the stored form of the new setlist. It is null if
            // the insert left no row, and in that case no options are sent.
            val setlist = setlistDao.getSetlist(setlistEntity.id)
            if (setlist != null && song != null) {
                // Rank 0 targets the first entry, which is the song the setlist was created with.
                // Only the song's default mod id is set; singer, pitch, tempo and volumes are left
                // null.
                suspendUpdateSetlistItemOptions(setlist.id.value, 0, null, null, null, null, song.defaultMod.modId)
            }
            setlist
        }
        // API errors are only logged. Offline errors also emit an OfflineMessage, and any other
        // error shows a generic message.
        result.exceptionOrNull()?.let { e ->
            when (e) {
                is KFApiErrorException -> Timber.e(e, "Api Exception on setlist creation")
                is OfflineException -> {
                    Timber.e(e, "Offline exception on setlist creation")
                    eventEmitter.emit(OfflineMessage(if (e.offline) OfflineStatus.ON else OfflineStatus.OFF))
                }
                else -> {
                    Timber.e(e, "Exception in setlist creation")
                    eventEmitter.emit(GenericMessage())
                }
            }
        }
        return result.getOrNull()
    }

    /**
     * Drops every stored setlist and its items (the cleanup worker's full wipe); nothing is sent to
     * the server.
     */
    suspend fun clearAll() {
        setlistDao.deleteAllSetlists()
    }

    suspend fun deleteSetlist(setlistId: Int) {
        val session = sessionFlow.value
        if (session == null || session.isUserLoginEmpty) throw AccountRequiredException()
        try {
            // The server delete comes first, so the local row is removed only if it succeeds.
            // Downloads are then refreshed, since the setlist no longer exists.
            setlistApi.deleteSetlist(setlistId)
            setlistDao.deleteSetlist(setlistId)
            (offlineManager as OfflineManagerImpl).refreshDownloads()
        } catch (e: OfflineException) {
            eventEmitter.emit(OfflineMessage(if (e.offline) OfflineStatus.ON else OfflineStatus.OFF))
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    fun editSetlist(setlistId: Int, name: String, items: List<SetlistItemRef>) {
        val session = sessionFlow.value
        if (session == null || session.isUserLoginEmpty) throw AccountRequiredException()
        // This works like addItemToSetlist but launches on Dispatchers.IO instead of the injected
        // context. The caller gets no result or error back.
        CoroutineScope(Dispatchers.IO).launch {
            try {
                val response = setlistApi.editSetlist(setlistId, name, SetlistItemsParam(items))
                saveXmlSetlists(listOf(response.setlist))
            } catch (e: OfflineException) {
                eventEmitter.emit(OfflineMessage(if (e.offline) OfflineStatus.ON else OfflineStatus.OFF))
            } catch (t: Exception) {
                Timber.e(t)
            }
        }
    }

    fun getSetlistContentAsFlow(setlistId: Int): Flow<List<AbstractSetlistItem>> {
        // Pairing the items with the session makes the flow re-emit when the session changes.
        // distinctUntilChanged drops pairs equal to the previous one. Because the session is
        // dropped afterwards, the same item list can still be emitted twice in a row.
        return combine(
            setlistDao.getSetlistContent(setlistId),
            sessionStore.sessionState
        ) { items, user -> items to user }
            .distinctUntilChanged()
            .map { (items, _) -> items }
    }

    fun getSetlistDownloadProgress(setlistId: Int): Flow<Float?> {
        val cacheEntriesFlow = offlineDao.getSetlistDownloadItems(setlistId)
        val setlistSongsFlow = setlistDao.getSetlistSongs(setlistId).distinctUntilChanged()
        return combine(
            cacheEntriesFlow,
            setlistSongsFlow,
            sessionStore.sessionState
        ) { downloads, songs, _ ->
            if (songs.isEmpty()) null else downloads.size.toFloat() / songs.size
        }.distinctUntilChanged()
    }

    fun getSetlistsAsFlow(): Flow<List<Setlist>> {
        // Only a null session hides the list. An empty login still shows the stored setlists.
        return combine(sessionFlow, setlistDao.getSetlistsAsFlow()) { session, setlists ->
            if (session == null) emptyList() else setlists
        }
    }

    @Throws(FreePlanException::class, LimitReachedException::class, ParentalControlException::class)
    suspend fun playNow(setlistId: Int, sortType: SortTypeEnum, sortDirection: SortDirectionEnum) {
        // Like addToQueue, this sorts one snapshot. The declared exceptions from playNowInternal
        // are not caught here, so they reach the caller.
        val setlist = setlistDao.getSetlistContent(setlistId).first()
        queueManager.playNowInternal(SetlistQueueItem(CollectionUtil.sortItems(setlist, sortType, sortDirection)))
    }

    suspend fun removeItemFromSetlist(setlistId: Int, setlistItem: AbstractSetlistItem) {
        val session = sessionFlow.value
        if (session == null || session.isUserLoginEmpty) throw AccountRequiredException()
        try {
            val response = setlistApi.removeItems(setlistId, JoinedList(listOf(setlistItem.id)))
            saveXmlSetlists(listOf(response.setlist))
            (offlineManager as OfflineManagerImpl).refreshDownloads()
        } catch (e: KFApiErrorException) {
            // When the server answers with the FAIL action, the local copy is resynced in full.
            // Other API errors are dropped without logging.
            if (e.apiError.error.action == ErrorActionEnum.FAIL) {
                updateSetlists()
            }
        } catch (e: OfflineException) {
            eventEmitter.emit(OfflineMessage(if (e.offline) OfflineStatus.ON else OfflineStatus.OFF))
        } catch (t: Exception) {
            Timber.e(t)
        }
    }

    suspend fun saveXmlSetlists(setlists: List<XmlSetlist>) {
        // At most five setlists are stored at the same time
        val semaphore = Semaphore(5)
        // The semaphore is created on each call, so the limit of five applies only within one
        // call. coroutineScope returns only after every insert has finished, and a failing insert
        // makes the whole call throw.
        coroutineScope {
            setlists.map { xmlSetlist ->
                async { semaphore.withPermit { setlistDao.insert(xmlSetlist) } }
            }
        }.awaitAll()
    }

    suspend fun setSortDirection(setlistId: Int, sortDirection: SortDirectionEnum) {
        // This changes only the stored sort direction; the server is not told. setSortType below
        // works the same way for the sort type.
        setlistDao.updateSetlist(setlistId) { it.sortDirection = sortDirection }
    }

    suspend fun setSortType(setlistId: Int, sortType: SortTypeEnum) {
        setlistDao.updateSetlist(setlistId) { it.sortType = sortType }
    }

    @Throws(AccountRequiredException::class)
    suspend fun suspendUpdateSetlistItemOptions(
        setlistId: Int,
        setlistItemId: Int,
        title: String?,
        accompaniment: Int?,
        timecode: Int?,
        extraOptions: LinkedHashMap<TrackType, Int>?,
        entryConfiguration: Int
    ) {
        val session = sessionFlow.value
        if (session == null || session.isUserLoginEmpty) throw AccountRequiredException()
        // A null title is sent as an empty string. A null volume map is sent as an empty list, and
        // each track type is sent as its numeric value.
        val setlistReponse =
            setlistApi.updateSetlistItemOptions(
                setlistId,
                setlistItemId,
                title.orEmpty(),
                accompaniment,
                timecode,
                VolumesParam((extraOptions ?: emptyMap()).map { (trackType, value) -> Pair(trackType.value, value) }),
                entryConfiguration
            )
        val allSetlists = listOf(setlistReponse.setlist)
        saveXmlSetlists(allSetlists)
    }

    suspend fun updateSetlist(systemId: Int) {
        // The fetch and the save both run on the IO dispatcher. Unlike most methods here, failures
        // are not caught, so they propagate to the caller.
        withContext(Dispatchers.IO) {
            val setlistReponse =
                setlistApi.getSetlist(systemId)
            val allSetlists = listOf(setlistReponse.setlist)
            saveXmlSetlists(allSetlists)
        }
    }

    suspend fun updateSetlists(): Result<Unit> {
        return try {
            val session = sessionStore.sessionState.value
            // A missing session throws inside the try, so it comes back as a failed Result rather
            // than an exception, like every other failure here.
            if (session == null || session.isUserLoginEmpty) throw AccountRequiredException()
            val savedList = setlistDao.getAllSetlists()
            val savedSetlists = savedList
                .associateBy(SetlistEntity::id)
            val checksums = setlistApi.getChecksums()
                .list
            val updatedMc = checksums
                .associateBy { it.id }
            // A setlist the server lists but the store lacks has a null saved checksum, so it is
            // always fetched. For example, local {1:a, 2:b, 3:c} and server {1:a, 2:x, 4:d} fetch
            // setlists 2 and 4 and delete setlist 3.
            val systemIdsToUpdate = checksums
                .filter { savedSetlists[it.id]?.checksum != it.checksum }
                .map { it.id }
            val setlistsToDelete =
                savedList.filterNot { updatedMc[it.id] != null }

            // Deletion runs before the fetch. If the fetch then fails, the deletions are already
            // stored and the failure is returned.
            setlistDao.deleteSetlists(setlistsToDelete)
            if (systemIdsToUpdate.isNotEmpty()) {
                setlistApi.getSetlists(JoinedList(systemIdsToUpdate))
                    .list
                    .let { saveXmlSetlists(it) }
            }
            Result.success(Unit)
        } catch (t: Exception) {
            Timber.e(t)
            Result.failure(t)
        }
    }

    suspend fun updateSetlistsIfInvalid() {
        (megaChecksumManager as MegaChecksumHandlerImpl)
            .doIfMegaChecksumInvalid(MegaChecksumEnum.SETLISTS) {
                // The Result from updateSetlists is ignored here, so failures are visible only in
                // the log.
                updateSetlists()
            }
    }
}
