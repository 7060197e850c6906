/*
 * Runs as a WorkManager job that wipes app data or only caches, chosen by the "action" input
 * string. "clean" runs the full wipe, "clean_cache" only clears the playlist, song and quiz
 * caches, and any other or missing action fails without touching anything. The managers come from
 * Koin as lazy holders and are only resolved when clean reaches them.
 */
package com.syvitro.kfandroid.core.workers

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import com.syvitro.kfandroid.core.search.SearchManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.core.community.CommunityManager
import com.syvitro.kfandroid.core.vocalmatch.VocalMatchManager
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import timber.log.Timber
import unnamed.ContextInitializer

class CleanupWorker(c: Context, params: WorkerParameters) : CoroutineWorker(c, params), KoinComponent {

    /**
     * Each inject call returns a Lazy, so a manager is looked up in Koin only on its first value
     * access.
     */
    val vocalMatchHolder = inject<VocalMatchManager>()
    val songHolder = inject<SongManager>()
    val searchHolder = inject<SearchManager>()
    val offlineHolder = inject<OfflineManagerImpl>()
    val setlistHolder = inject<SetlistManager>()
    val playlistsHolder = inject<PlaylistManager>()
    val communityHolder = inject<CommunityManager>()
    val quizHolder = inject<QuizManager>()

    override suspend fun doWork(): Result {
        // This is built before any lazy holder is read, so it runs before any manager is created.
        ContextInitializer(applicationContext)
        Timber.i("receive command ${inputData.getString("action")}")
        return try {
            when (inputData.getString("action")) {
                "clean" -> clean(false)
                "clean_cache" -> clean(true)
                else -> return Result.failure()
            }
            Result.success()
        } catch (e: Exception) {
            Timber.e(e)
            Result.failure()
        }
    }

    suspend fun clean(isCacheOnly: Boolean) {
        // Only the full clean clears vocal match data, search, setlists, offline content and
        // community data; both modes clear the caches below.
        if (!isCacheOnly) {
            with(vocalMatchHolder.value) {
                clean()
            }
            with(searchHolder.value) {
                clearAll()
            }
            with(setlistHolder.value) {
                clearAll()
            }
        }
        if (!isCacheOnly) {
            with(offlineHolder.value) {
                clearOfflines()
            }
            with(communityHolder.value) {
                clearAll()
            }
        }
        with(playlistsHolder.value) {
            clearCache()
        }
        with(songHolder.value) {
            clearCache()
        }
        with(quizHolder.value) {
            clearCache()
        }
    }

}
