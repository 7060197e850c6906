/*
 * Keeps the favorite flag on songs in the local song table in step with a remote favorites source,
 * and only for a logged-in session taken from the queue store. Adding and deleting change the flag
 * locally first, then call the backend and emit an event carrying the song title; if that fails,
 * the flag is set back. Reads come from the database, either as a one-off list or as a flow that
 * also re-runs when the session changes. A full refresh replaces local flags with the remote list,
 * and both toggling and refreshing may then start an offline sync.
 */
package com.syvitro.kfandroid.core.favorites

import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.network.OfflineException
import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.dao.offline.OfflineDaoImpl
import com.syvitro.kfandroid.database.dao.song.SongDao

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

import timber.log.Timber

import unnamed.ErrorMessage
import unnamed.EventEmitter
import unnamed.ErrorEvent
import unnamed.EventWrapper
import unnamed.FavoritesSource
import unnamed.GenericErrorKind
import unnamed.OfflineErrorKind
import unnamed.QueueStore
import unnamed.QueueStoreImpl
import unnamed.RemovedMessage
import unnamed.SongItem
import unnamed.normalize
import unnamed.toSong

internal class FavoriteManager(
    private val favoriteApi: FavoritesSource,
    private val songRepository: SongManager,
    private val offlineManager: OfflineManagerImpl,
    private val offlineDao: OfflineDaoImpl,
    queueStore: QueueStore,
    private val eventBus: EventEmitter,
    private val songDao: SongDao,
    private val scope: CoroutineContext
) {

    /** Updating Favorites **/
    private val updating = kotlinx.coroutines.flow.MutableStateFlow(false)
    val updatingState = updating
    /**
     * The cast requires the given queue store to be a QueueStoreImpl; any other implementation
     * throws ClassCastException at construction.
     */
    private val sessionState = (queueStore as QueueStoreImpl).sessionState

    suspend fun addFavorite(song: Song) {
        val session = sessionState.value

        // Checked before any write, so a caller without a logged-in session gets
        // AccountRequiredException and the database stays untouched.
        if (session == null || session.isUserLoginEmpty) {
            throw AccountRequiredException()
        }

        try {
            with(song) {
                // The flag is set before the network call so the change shows at once; both catch
                // branches below set it back to false.
                songDao.updateSong(songId) {
                    it.favorite = true
                }
            }

            favoriteApi.addFavorite(song.songId.number.toLong())

            eventBus.emit(EventWrapper(ErrorMessage(song.title)))
        } catch (e: OfflineException) {
            // Only OfflineException produces an error event, OFFLINE when its offline flag is set
            // and GENERIC otherwise; other exceptions are only logged.
            eventBus.emit(ErrorEvent(
                errorMessage = if (e.offline) OfflineErrorKind.OFFLINE else
                    GenericErrorKind.GENERIC
            ))

            songDao.updateSong(song.songId) {
                it.favorite = false
            }
        } catch (e: Exception) {
            Timber.e(e)

            songDao.updateSong(song.songId) {
                it.favorite = false
            }
        }
    }

    suspend fun deleteFavorite(song: Song) {
        val session = sessionState.value

        if (session == null || session.isUserLoginEmpty) {
            throw AccountRequiredException()
        }

        try {
            with(song) {
                // Mirrors addFavorite: the flag is cleared first and restored to true by both
                // catch branches if the backend call or the emit fails.
                songDao.updateSong(songId) {
                    it.favorite = false
                }
            }

            favoriteApi.deleteFavorite(song.songId.number.toLong())

            eventBus.emit(EventWrapper(
                data = RemovedMessage(song.title)
            ))
        } catch (e: OfflineException) {
            eventBus.emit(ErrorEvent(
                errorMessage = if (e.offline) OfflineErrorKind.OFFLINE else GenericErrorKind.GENERIC
            ))

            songDao.updateSong(song.songId) {
                it.favorite = true
            }
        } catch (e: Exception) {
            songDao.updateSong(song.songId) {
                it.favorite = true
            }
            Timber.e(e)
        }
    }

    // Fetch all favorites from the database
    suspend fun getFavorites(): List<Song> {
        // first() takes a single snapshot of the observed query; mapNotNull drops songs for which
        // normalize with the current session returns null.
        return songDao.observeFavoriteSongs().first()
            .mapNotNull {
                toSong(it, Origin.Favorite, null).normalize(sessionState.value)
            }
    }

    fun getFavoritesAsFlow(): Flow<List<Song>> {
        // combine re-emits whenever either the favorite rows or the session changes, so
        // normalization follows login changes.
        return songDao.observeFavoriteSongs().map { rows -> rows.map { toSong(it, Origin.Favorite, null) } }
            .combine(sessionState) { favorites, session ->
                favorites.mapNotNull { it.normalize(session) }
            }
    }

    @Throws(AccountRequiredException::class)
    fun toggleFavorite(id: SongId) {
        val session = sessionState.value

        if (session == null || session.isUserLoginEmpty) {
            throw AccountRequiredException()
        }

        // The caller returns before the flip is stored; the add or delete (database and backend)
        // runs in a new scope on the given context.
        CoroutineScope(scope).launch {
            // A song missing from the database ends the job without any change.
            val song = songDao.getSong(id) ?: return@launch
            // The direction comes from the stored flag at the time of this read, so a song stored
            // as favorite is deleted.
            if (song.favorite) deleteFavorite(song) else addFavorite(song)

            // Offline sync starts only when the toggled song is among the stored offline songs.
            offlineDao.getOfflineSongs().find { it.songId == id }?.let {
                offlineManager.startSync(false, false)
            }
        }
    }

    suspend fun updateFavorites(force: Boolean) {
        // While a non-forced refresh runs, later calls return at once; a forced call never sets
        // the guard, so it blocks nothing, but its finally still resets the guard.
        if (updatingState.value) return

        if (!force) {
            updating.value = true
        }

        try {
            val session = sessionState.value
            // This return still runs the finally block, so the guard is reset and offline sync
            // starts even without a login.
            if (session == null || !session.hasUserLogin) return
            val response = songRepository.getListItems(SongListFilter.Favorites.INSTANCE, null).filterIsInstance<SongItem>()

            val favorites = songRepository.updateLocalSongs(response)

            // Local favorites absent from the ids returned by updateLocalSongs lose their flag;
            // for example, local 1,2,3 against remote 2,3,4 clears 1, and the next step sets
            // 2,3,4.
            getFavorites()
                .filter { it.songId !in favorites }
                .map(Song::songId)
                .also { songDao.updateFavorites(false, it) }

            // Ids are written in chunks of 500, so 1200 ids make three calls of 500, 500 and 200.
            favorites.chunked(500).map {
                songDao.updateFavorites(true, it)
            }
        } catch (e: Exception) {
            Timber.e(e, "Error updating favorites")
        } finally {
            updating.value = false

            offlineManager.startSync(
                false,
                false
            )
        }
    }
}
