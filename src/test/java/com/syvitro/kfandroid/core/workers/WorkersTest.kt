package com.syvitro.kfandroid.core.workers

import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Environment
import android.os.Looper
import androidx.work.WorkInfo
import androidx.work.WorkManager
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.DownloadService
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.quiz.QuizManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate
import com.syvitro.kfandroid.core.offline.OfflineManagerImpl
import com.syvitro.kfandroid.core.offline.TopDownloadCount
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowStatFs
import java.io.File

/**
 * The workers the managers enqueue, on the started application: the offline sync that a signed-in
 * session's favorites update starts, and the cleanup that the download service's clean command runs.
 */
class WorkersTest : StartedApp() {

    private fun <T> await(what: String, probe: () -> T?): T {
        repeat(600) {
            probe()?.let { return it }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(100)
        }
        throw AssertionError("timed out waiting for $what")
    }

    /**
     * The start screen's catalog download (the download service) ends with the offline sync: a
     * favorite of the account is stored with its song data and the offline sync work runs to its end;
     * the free plan's offline limit (0) keeps the song out of the download items.
     */
    @Test
    fun offlineSyncRunsAfterFavoritesAreStored() = runBlocking {
        backend.accounts.first { it.login == "singer@example.com" }.favorites.add(101L)
        signInOnWifiWithSpace()
        Robolectric.buildService(DownloadService::class.java, DownloadService.downloadCatalog(RuntimeEnvironment.getApplication()))
            .create().startCommand(0, 1)
        val workManager = WorkManager.getInstance(RuntimeEnvironment.getApplication())
        val work = await("offline sync") {
            workManager.getWorkInfosForUniqueWork("offline_sync").get().takeIf { w -> w.isNotEmpty() && w.all { it.state.isFinished } }
        }
        assertTrue("$work", work.all { it.state == WorkInfo.State.SUCCEEDED })
        val db = get<AppDatabase>()
        val song = db.songDao.loadSongs(listOf(SongId(101, Format.kit))).single()
        assertEquals(backend.songs.getValue(101L).title(), song.title)
        assertTrue(song.favorite)
        assertEquals(0, db.offlineDao.count())
    }

    /**
     * A Pro account (its plan keeps the catalogue offline) turns its favorites offline: the catalog download's offline
     * sync fetches the favorite's full file from the backend into the download folder, and the song reads as downloaded.
     */
    @Test
    fun proAccountSyncDownloadsItsOfflineSongs() = runBlocking {
        val account = backend.accounts.first { it.login == "singer@example.com" }
        account.pro = true
        account.favorites.add(102L)
        try {
            signInOnWifiWithSpace()
            await("Pro session") { get<OfflineManagerImpl>().subscriptionLevel.value.takeIf { it == SubscriptionLevel.PRO } }
            get<OfflineManagerImpl>().syncFavorites(true, false)
            Robolectric.buildService(DownloadService::class.java, DownloadService.downloadCatalog(RuntimeEnvironment.getApplication()))
                .create().startCommand(0, 1)
            val db = get<AppDatabase>()
            val item = await("song downloaded") {
                runBlocking { db.offlineDao.getOfflineSongs() }.firstOrNull { it.songId == SongId(102, Format.kit) && it.progress == 100 }
            }
            assertEquals(backend.songs.getValue(102L).filesize(), File(item.file!!).length().toInt())
            assertTrue(item.favorites)
        } finally {
            account.pro = false
        }
    }

    /**
     * A Pro account keeps the catalog's top songs offline: the top it asked for is downloaded, and a later offline sync
     * (as each favorites update runs one) keeps the downloaded top and its file.
     */
    @Test
    fun proAccountKeepsItsDownloadedTops() = runBlocking {
        val account = backend.accounts.first { it.login == "singer@example.com" }
        account.pro = true
        try {
            signInOnWifiWithSpace()
            val offline = get<OfflineManagerImpl>()
            await("Pro session") { offline.subscriptionLevel.value.takeIf { it == SubscriptionLevel.PRO } }
            OfflineDownloadGate.applyDownloadCount(offline, TopDownloadCount(1, false))
            val db = get<AppDatabase>()
            val syncs = WorkManager.getInstance(RuntimeEnvironment.getApplication())
            val top = await("top downloaded") {
                // A sync that was already running when the top was chosen (the chosen one is then dropped) leaves it
                // to the next sync.
                if (syncs.getWorkInfosForUniqueWork("offline_sync").get().all { it.state.isFinished }) offline.startSync(false, false)
                runBlocking { db.offlineDao.getOfflineSongs() }.firstOrNull { it.tops && it.progress == 100 }
            }

            offline.startSync(false, false)
            offline.syncHandler.oldSyncsJob!!.join()
            val kept = runBlocking { db.offlineDao.getOfflineSongs() }.firstOrNull { it.songId == top.songId }
            assertTrue("$kept", kept != null && kept.progress == 100 && File(kept.file!!).exists())
        } finally {
            account.pro = false
        }
    }

    /** Eleven songs kept offline outlast the play cache's trim, which keeps ten cached songs. */
    @Test
    fun cacheTrimKeepsOfflineSongs() {
        val songs = get<SongDownloadManager>()
        val kits = (1..11).map { songs.getKitFile(SongId(it, Format.kit)).apply { writeText("kit") } }
        songs.loadCacheIndex()
        assertEquals(kits, kits.filter { it.exists() })
    }

    /**
     * A quiz kept offline (here in a setlist) gets its questions' files from its download: those of its free songs, as
     * the stand-in refuses the full file of song 105 to this account.
     */
    @Test
    fun offlineQuizDownloadStoresItsQuestions() = runBlocking {
        openSession("singer@example.com", "letmesing")
        val quiz = get<QuizManager>().getQuiz(1, Origin.Quiz)!!
        val db = get<AppDatabase>()
        db.offlineDao.updateDownloadSetlistEntity(setOf(quiz), 1, 100)
        runCatching { get<QuizDownloadManager>().downloadQuiz(quiz.id) }
        assertEquals(listOf(105), db.offlineDao.getQuizQuestionEntities(quiz.id).map { it.id })
    }

    /** Signing out stops the download service, which runs the account's catalog download and offline sync. */
    @Test
    fun logoutStopsTheDownloadService() = runBlocking {
        openSession("singer@example.com", "letmesing")
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        get<SessionManager>().suspendingDisconnect(null, null)
        await("the service stopped") { shadowOf(service).isStoppedBySelf.takeIf { it } }
        Unit
    }

    /** A service the system recreates with no command (a null intent) has no work to run, so it stops. */
    @Test
    fun recreatedDownloadServiceWithoutCommandStops() {
        val service = Robolectric.buildService(DownloadService::class.java).create().get()
        service.onStartCommand(null, 0, 1)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    /** The clean command removes the account's setlists and keeps the catalog's songs. */
    @Test
    fun cleanupRemovesSetlistsAndKeepsCatalog() = runBlocking {
        openSession("singer@example.com", "letmesing")
        val setlists = get<SetlistManager>()
        withTimeout(10_000) { setlists.sessionFlow.first { it?.userLogin == "singer@example.com" } }
        setlists.createSetlist("Party", null, null)!!
        val db = get<AppDatabase>()
        assertEquals(listOf("Party", "Warm-up"), db.setlistDao.getSetlists().map { it.name }.sorted())
        val songs = db.catalogDao.getAllCatalogEntries().size

        Robolectric.buildService(DownloadService::class.java, DownloadService.cleanup(RuntimeEnvironment.getApplication()))
            .create().startCommand(0, 1)
        await("setlists removed") { runBlocking { db.setlistDao.getSetlists() }.takeIf { it.isEmpty() } }
        assertEquals(songs, db.catalogDao.getAllCatalogEntries().size)
    }

    /** Signs the Pro test account in on a Wi-Fi connection with 4 GB free, as offline downloads need. */
    private fun signInOnWifiWithSpace() {
        openSession("singer@example.com", "letmesing")
        // Robolectric's network is cellular, where the offline sync is held back: the device joins Wi-Fi.
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        val wifi = ShadowNetworkCapabilities.newInstance().also {
            shadowOf(it).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadowOf(it).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        }
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, wifi)
        shadowOf(connectivity).networkCallbacks.forEach { it.onCapabilitiesChanged(connectivity.activeNetwork!!, wifi) }
        ShadowStatFs.registerStats(Environment.getExternalStorageDirectory(), 1_000_000, 1_000_000, 1_000_000) // 4 GB free
    }
}
