/*
 * Refreshes the device's local data for the stored session as a WorkManager background job. It
 * first clears the song cache when needed and fetches the profile and logo. If the "full_work"
 * input flag is set, it then runs session-file downloads and user-data cleanup concurrently on the
 * IO dispatcher, and only after both finish does it run the full song and quiz catalog syncs. Any
 * exception ends the job as a failure, and offlineManager.init() runs afterwards on every path.
 */
package com.syvitro.kfandroid.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.syvitro.kfandroid.core.community.CommunityManager
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.logo.LogoManager
import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import com.syvitro.kfandroid.core.profile.ProfileManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.data.model.session.KFSession
import com.syvitro.kfandroid.data.model.session.SessionFileType
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.database.dao.session.SessionDao
import com.syvitro.kfandroid.database.dao.session.SessionFileDao
import com.syvitro.kfandroid.database.dao.song.CatalogDao
import io.sentry.Sentry
import java.util.concurrent.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.joinAll
import kotlinx.coroutines.withContext
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.AppSettings
import unnamed.CatalogEntry
import unnamed.toSong

/**
 * Gets every collaborator from Koin instead of through its constructor, so WorkManager's default
 * two-argument construction is enough.
 */
class FilesWorker(context: Context, parameters: WorkerParameters) :
    CoroutineWorker(context, parameters),
    KoinComponent {

    /**
     * inject() resolves lazily, so each dependency is looked up only the first time doWork or a
     * helper touches it.
     */
    private val sessionDao : SessionDao by inject()
    private val settings : AppSettings by inject()
    private val logoManager : LogoManager by inject()
    private val waitingMusicManager: WaitingMusicManager by inject()
    private val favoritesManager : FavoriteManager by inject()
    private val songManager : SongManager by inject()
    private val quizManager : QuizManager by inject()
    private val setlistManager : SetlistManager by inject()
    private val queueManager : QueueManager by inject()
    private val vocalMatchManager : VocalMatchManager by inject()
    private val songDao : CatalogDao by inject()
    private val sessionFileDao : SessionFileDao by inject()
    private val songDownloader : SongDownloadManager by inject()
    private val historyManager: HistoryManager by inject()
    private val communityManager: CommunityManager by inject()
    private val profileManager: ProfileManager by inject()
    private val offlineManager : OfflineManagerImpl by inject()

    /**
     * Returns success only if every step below completes without throwing; there is no retry
     * result.
     */
    override suspend fun doWork(): Result {

        return try {
        val session = sessionDao.getSession()
        // A missing session counts as no user login, so none of the user-data jobs start.
        val hasUserLogin = session?.hasUserLogin == true
        // Missing input defaults to true, so a request without this key does the full sync.
        val fullWork = inputData.getBoolean("full_work", true)

            // With no stored session, cache clearing, profile and logo are skipped, but the
            // fullWork branch still runs.
            session?.let {
            clearCache(it)

            if ( fullWork && !it.isUserLoginEmpty )
                profileManager.getUserProfile()
            logoManager.downloadLogo(it.logoMode, sessionFileDao.getFilesByType(SessionFileType.LOGO))
            }


            if (fullWork){
                    withContext(Dispatchers.IO) {
                        val musicJob = async {
                            waitingMusicManager.downloadMusics(sessionFileDao.getFilesByType(SessionFileType.WAITING_MUSIC))
                        }

                        val quizFailJob = async {
                            quizManager.downloadQuizFailResources(sessionFileDao.getFilesByType(SessionFileType.QUIZ_NO_ANSWER))
                        }

                        //User data is only synced when the session has a user login
                       if (hasUserLogin)
                           // The if covers only this list, so the music and quiz-fail downloads
                           // already started run whether or not there is a login; joinAll waits
                           // for all seven jobs.
                           listOf(
                            async {
                                communityManager.fetchCommunityList()
                            },
                            async {
                                historyManager.clearOldestEntries()
                            },
                            async {
                                setlistManager.updateSetlistsIfInvalid()
                            },
                            async {
                                favoritesManager.updateFavorites(false)
                            },
                            async {
                                // The cleanup runs when the queue source is null or its
                                // isNotTypeTwo is false, and is skipped only when isNotTypeTwo is
                                // true.
                                if( queueManager.queueSource.value?.isNotTypeTwo != true) {
                                    queueManager.removeExplicitSongsAndQuiz()
                                }
                            },
                            async { queueManager.queueDao.cleanUp() },
                            async {
                                vocalMatchManager.setVocalMatchScoresIfMissing()
                            }
                        ).joinAll()

                        //Session file downloads have to finish before the full syncs start
                        musicJob.join()
                        // Both downloads have been running alongside the user-data jobs; these
                        // joins only block if they are still running.
                        quizFailJob.join()

                        // The song and quiz syncs run concurrently with each other and start only
                        // after every job above has finished.
                        listOf(
                            async {
                                syncFullSongList()
                            },
                            async {
                                quizManager.syncFullQuizList()
                            }
                        ).joinAll()
                    }
                }


            Result.success()

        } catch (e : Exception)
        {
            // Cancellation is logged at debug level and other errors at error level, but both end
            // as Result.failure().
            if ( e is CancellationException)
                Timber.d(e)
            else
                Timber.e(e)
            Result.failure()
        } finally {
            // Runs after success, failure and cancellation alike.
            offlineManager.init()
        }
    }

    private fun clearCache(session : KFSession)
    {
        // Sessions for which isPlanOne() holds keep their cached songs; every other session
        // loses the in-memory id set and each entry of the cache directory.
        if ( !session.isPlanOne ) {
            Timber.i("Clearing cache")

            songDownloader.cachedSongIds.clear()
            // listFiles() gives null when the path is not a readable directory, and then nothing
            // is deleted; the directory itself is kept and only its entries are removed.
            songDownloader.downloadDirectory.listFiles()?.forEach {
                it.deleteRecursively()
            }

        }
    }

    private suspend fun syncFullSongList() {

        withContext(Dispatchers.IO) {
            // The trace is closed in the finally below even when a step throws, and the exception
            // then reaches doWork's catch.
            val trace = Sentry.startTransaction("sync_full_song_list", "task")
            try {

                // Both checksum lists load concurrently and become one catalog; ranking is the
                // index in the joined list. For example, 3 songs and 2 community songs get
                // rankings 0–2 and 3–4.
                val (songsIds, communitySongsIds) = awaitAll(
                    async { songManager.getAllSongChecksums() },
                    async { songManager.getAllCommunitySongChecksums() },
                )

                //Update the catalog with one batch
                songDao.clearAndRefresh((songsIds + communitySongsIds).mapIndexed { lastIndex, it ->
                    CatalogEntry(
                        songId = it.songId,
                        meta = it.meta,
                        content = it.content,
                        ranking = lastIndex
                    )
                })

                //Refresh by chunk of 500
                val allLocalSongs = songDao.getAllSongEntities().map { toSong(it, null, null) }
                // Local songs are processed in slices of 500, so 1,234 songs give chunks of 500,
                // 500 and 234, and each chunk goes through the steps below in order.
                allLocalSongs.chunked(500).map { chunk ->
                    historyManager.removeSongsFromHistory(chunk)
                    setlistManager.removeSongEntries(chunk)
                    songDownloader.removeDownloads(chunk)
                    songManager.refreshSongIds(chunk)
                }

                //Update all song data
                songDao.getAllSongIds().partition { it.format == Format.kit }.let { (kids, other) ->
                    kids.chunked(500).forEach { chunk ->
                        songManager.syncSongList(SongListFilter.Ids(chunk))
                    }

                    // IDs with format kit go through syncSongList and all others through
                    // syncCommunitySongList, each in sequential batches of 500.
                    other.chunked(500).forEach { list ->
                        songManager.syncCommunitySongList(SongListFilter.Ids(list))
                    }
                }
                // Only the non-community checksum count is stored, so 3 songs plus 2 community
                // songs record 3; this is reached only if every earlier step succeeded.
                settings.catalogCount.set(songsIds.size)
            } finally {
                trace.finish()
            }
        }
    }

}
