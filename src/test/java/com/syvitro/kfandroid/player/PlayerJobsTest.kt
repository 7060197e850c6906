package com.syvitro.kfandroid.player

import android.content.ComponentName
import android.content.Intent
import android.net.Uri
import android.os.Looper
import androidx.media3.common.Player
import androidx.media3.session.MediaController
import androidx.media3.session.MediaSessionService
import androidx.media3.session.SessionToken
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import com.syvitro.kfandroid.KarafunTvApplication
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.mediasession.TVPlayerService
import com.syvitro.kfandroid.mediasession.TvCoverContentProvider
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.viewmodel.player.PlaybackViewModel
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub
import stubs.engine.ShadowKFEngine
import unnamed.SongEntry

/**
 * The player's jobs from the app's own graph (KarafunTvApplication), signed in on the backend
 * stand-in: a song queued as the browse screen queues it plays in the player screen, the queue
 * changes reach the queue table, and the media session shows the queue.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = KarafunTvApplication::class)
class PlayerJobsTest {
    companion object {
        private lateinit var backend: BackendStub

        @BeforeClass @JvmStatic
        fun servers() {
            backend = BackendStub.start(0)
            AbstractCoreApplication.host = backend.url()
        }

        @AfterClass @JvmStatic
        fun stopServers() = backend.close()
    }

    private val app get() = ApplicationProvider.getApplicationContext<KarafunTvApplication>()

    private inline fun <reified T : Any> get(): T = app.getKoin().get()

    /**
     * WorkManager, which the app's start-up provider initialises on a device (Robolectric creates no
     * provider at start), is initialised with executors that run nothing: the session's workers are
     * enqueued but do not run. Then the user signs in.
     */
    @Before
    fun signIn() {
        runCatching { WorkManager.initialize(app, Configuration.Builder().setExecutor {}.setTaskExecutor {}.build()) }
        runBlocking { get<SessionManager>().openSession("singer@example.com", "letmesing") }
    }

    @After
    fun stop() = stopKoin()

    /** The catalog's click: the song goes to the end of the queue through the app's QueueManager. */
    private fun queueSong(number: Int) {
        val song = runBlocking { get<SongManager>().getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit)!! }
        get<QueueManager>().addToQueueInternal(SongEntry(song))
    }

    /** On the free plan, a paid featured song shows the subscribe icon and is not marked playing. */
    @Test
    fun featuredPaidSongShowsTheSubscribeIcon() {
        val viewModel = get<PlaybackViewModel>()
        viewModel.featuredSongs.value = listOf(runBlocking { get<SongManager>().getKaraoke(SongId(102, Format.kit), Origin.Search, Format.kit)!! })
        val row = (runBlocking { viewModel.featuredFlow.first() } as List<*>).single() as UISong
        assertTrue(row.disabled)
        assertFalse(row.favorite)
    }

    /** Queued from the browse screen, the song plays in the player screen; its pitch and tempo reach the engine. */
    @Test
    fun queuedSongPlaysInThePlayer() {
        queueSong(101)
        val activity = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
        val fragment = activity.supportFragmentManager.findFragmentById(android.R.id.content) as PlayerFragment
        val player = fragment.viewModel.player as PlayerManagerImpl

        waitUntil("the song plays") { player.playStateFlow.value == EngineState.Playing }
        val engine = ShadowKFEngine.current()
        assertEquals(101, engine.karaokeConfig.songIdentifier.id)
        waitUntil("the player screen shows it") { fragment.binding.titleText.text.toString() == "Glowing Over Town" }

        val songPlayer = player.songPlayer as PlayerSongManagerImpl
        songPlayer.setPitch(2)
        songPlayer.setTempo(-10)
        assertEquals(2.toShort(), player.engine.getKaraokePitch())
        assertEquals((-10).toShort(), player.engine.getKaraokeTempo())

        fragment.binding.playPauseButton.performClick()
        waitUntil("paused from the screen") { player.playStateFlow.value == EngineState.Paused }
    }

    /** Three songs added, the last moved to the front, the middle one removed: the table keeps 0..n-1. */
    @Test
    fun queueChangesReachTheQueueTable() {
        val queue = get<QueueManager>()
        val dao = get<AppDatabase>().queueDao
        for ((count, number) in listOf(101, 103, 104).withIndex()) {
            queueSong(number)
            waitUntil("song $number queued") { queue.flowableQueue.value.size == count + 1 }
        }
        runBlocking { queue.reorderQueue(2, 1) }
        assertEquals(listOf(101, 104, 103), runBlocking { dao.getAllQueue() }.sortedBy { it.position }.map { it.songId!!.number })

        val middle = runBlocking { dao.getAllQueue() }.single { it.position == 1 }
        queue.removeFromQueueById(middle.id)
        waitUntil("the song leaves the queue") { queue.flowableQueue.value.size == 2 }
        val left = runBlocking { dao.getAllQueue() }.sortedBy { it.position }
        assertEquals(listOf(101, 103), left.map { it.songId!!.number })
        assertEquals(listOf(0, 1), left.map { it.position })
    }

    /** A media controller on the session service sees the queued song; the cover provider answers its URI. */
    @Test
    fun mediaSessionShowsTheQueue() {
        queueSong(101)
        waitUntil("queued") { get<QueueManager>().flowableQueue.value.size == 1 }

        // The service as the system binds it for a media3 controller.
        val component = ComponentName(app, TVPlayerService::class.java)
        val service = Robolectric.buildService(TVPlayerService::class.java).create().get()
        val bindIntent = Intent(MediaSessionService.SERVICE_INTERFACE).setComponent(component)
        shadowOf(app).setComponentNameAndServiceForBindServiceForIntent(bindIntent, component, service.onBind(bindIntent))

        val future = MediaController.Builder(app, SessionToken(app, component)).setApplicationLooper(Looper.getMainLooper()).buildAsync()
        waitUntil("the controller connects") { future.isDone }
        val controller = future.get()
        // The player starts the queued song by itself meanwhile: the session shows it ready once the song is loaded.
        waitUntil("the queue reaches the session") { controller.mediaItemCount == 1 && controller.playbackState == Player.STATE_READY }
        val metadata = controller.mediaMetadata
        assertEquals("Glowing Over Town", metadata.title.toString())
        val item = get<QueueManager>().flowableQueue.value.single() as QueueSongItem
        assertEquals(item.song.artist.name, metadata.artist.toString())
        assertEquals(Player.STATE_READY, controller.playbackState)

        // The artwork URI names a file of the cache; the provider opens it read-only.
        val cover: Uri = metadata.artworkUri!!
        File(app.cacheDir, cover.lastPathSegment!!).writeBytes(byteArrayOf(1, 2, 3))
        val provider = Robolectric.setupContentProvider(TvCoverContentProvider::class.java, cover.authority)
        assertEquals("image/png", app.contentResolver.getType(cover))
        assertNotNull(provider)
        app.contentResolver.openInputStream(cover)!!.use { assertEquals(listOf<Byte>(1, 2, 3), it.readBytes().toList()) }
        controller.release()
    }

    private fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(500) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting: $what (engine ${ShadowKFEngine.current()})")
    }
}
