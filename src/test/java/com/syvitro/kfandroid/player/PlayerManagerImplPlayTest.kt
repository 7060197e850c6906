package com.syvitro.kfandroid.player

import android.content.Context
import android.os.Looper
import androidx.room.Room
import androidx.test.core.app.ApplicationProvider
import com.syvitro.kfandroid.core.PersisterDefinition
import com.syvitro.kfandroid.core.download.quiz.QuizDownloadManager
import com.syvitro.kfandroid.core.download.song.SongDownloadManager
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.network.NetworkStateMonitor
import com.syvitro.kfandroid.core.notification.NotificationManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.Platform
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.megachecksum.MegaChecksumEnum
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.engine.EngineManagerImpl
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import com.syvitro.kfengine.KFEPlaybackState
import java.io.IOException
import java.net.URL
import java.time.Duration
import java.util.Collections
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.simpleframework.xml.core.Persister
import retrofit2.Retrofit
import retrofit2.converter.simplexml.SimpleXmlConverterFactory
import stubs.backend.BackendStub
import stubs.engine.ShadowKFEngine
import unnamed.*

/**
 * Plays a queued karaoke song through the player managers on the native-engine stand-in
 * (ShadowKFEngine), with the song data and its kit from the backend stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PlayerManagerImplPlayTest {
    private val app: Context = ApplicationProvider.getApplicationContext()
    private val appContext: CoroutineContext = SupervisorJob() + Dispatchers.IO
    private lateinit var backend: BackendStub
    private lateinit var db: AppDatabase

    // The graph, built as unnamed/DependencyModule.kt (still in src/excluded) defines it.
    private lateinit var songManager: SongManager
    private lateinit var runtime: EngineRuntimeImpl
    private lateinit var engineManager: EngineManagerImpl
    private lateinit var controller: PlaybackController
    private lateinit var songPlayer: PlayerSongManagerImpl
    private lateinit var player: PlayerManagerImpl
    private val states = Collections.synchronizedList(ArrayList<EngineState>())
    /** When set, song-file downloads fail on the wire; the paths they asked for are kept in [cutStreams]. */
    @Volatile private var cutStream = false
    private val cutStreams = Collections.synchronizedList(ArrayList<String>())

    @Before
    fun setUp() {
        backend = BackendStub.start(0)
        // The anonymous session the song requests are answered in (the stand-in takes the last one opened).
        URL(backend.url() + "api/session/open.php?client=test&key=test").readText()
        db = Room.databaseBuilder(app, AppDatabase::class.java, "test.db").fallbackToDestructiveMigration().build()

        val scope = CoroutineScope(appContext)
        val eventBus = EventBus()
        val settings = AppSettings(app, eventBus, UserPreferences(app))
        val emitter = EventEmitter(PreferencesManager(app, eventBus))
        val persister = koinApplication { modules(module { single(definition = PersisterDefinition) }) }.koin.get<Persister>()
        // The app's Retrofit builder on the Koin property host (its OkHttp clients wait in src/excluded too).
        val client = OkHttpClient.Builder().addInterceptor { chain ->
            val path = chain.request().url.encodedPath
            if (cutStream && path.startsWith("/files/song/")) { cutStreams.add(path); throw IOException("stream cut") }
            chain.proceed(chain.request())
        }.build()
        val retrofit = Retrofit.Builder().baseUrl(backend.url()).client(client)
            .addConverterFactory(SimpleXmlConverterFactory.create(persister)).build()
        val network = NetworkStateMonitor(app)
        val sessions = SessionDataSource(db.sessionDao, scope)
        val queueStore = QueueStoreImpl(db.sessionDao, scope)
        val sessionManager = SessionManager(
            app, NoSessionRequests, retrofit.create(SessionService::class.java), UserIdHolder(), eventBus, settings,
            db.sessionDao, sessions, db.sessionFileDao, app.packageName, 1, "test", "tv", SystemPropertyReader(),
            NoChecksums, appContext, Dispatchers,
        )
        songManager = SongManager(sessionManager, db.songDao, retrofit.create(CommunityApi::class.java), settings, network, emitter)
        val songApi = retrofit.create(QuizSongApi::class.java)
        val downloads = SongDownloadManager(app, songApi, queueStore, db.songDao, songManager, db.offlineDao, appContext)
        val history = HistoryManager(db.songDao, db.historyDao, db.queueDao, db.quizDao)

        runtime = EngineRuntimeImpl(app, Platform.TV)
        engineManager = EngineManagerImpl(app, scope, settings, ImageLoader2(), runtime)
        controller = PlaybackController(runtime)
        val notifications = NotificationManager(
            db.notificationChannelSourceDao, retrofit.create(NotificationSettings::class.java), network, sessions, appContext,
        )
        // Marker is the battle manager in the module: its input managers need audio hardware, and
        // the song manager only takes it to have it built.
        songPlayer = PlayerSongManagerImpl(
            app, db.queueDao, downloads, controller, runtime, emitter, settings, sessions, appContext, history, network,
            object : Marker {},
        )
        val quizPlayer = PlayerQuizManagerImpl(
            app, settings, appContext, db.quizDao, runtime,
            QuizDownloadManager(app, db.offlineDao, db.quizDao, songApi, appContext, queueStore),
            controller, queueStore, network, emitter, db.queueDao,
        )
        // No class of the project implements KcsController yet; the player only holds it.
        player = PlayerManagerImpl(
            settings, history, runtime, network, db.queueDao, engineManager, appContext, controller, songPlayer,
            quizPlayer, object : KcsController {}, QueueDependencies(appContext, db.queueDao, controller, history),
            NotifyAnalyticsSink(eventBus, appContext, notifications),
        )
        CoroutineScope(appContext + Dispatchers.Unconfined).launch { player.playStateFlow.collect { states.add(it) } }
    }

    @After
    fun tearDown() {
        runtime.coroutineScope.cancel() // the engine tick loop
        appContext.cancel()
        db.close()
        backend.close()
    }

    /** Song 101 synced from the backend and put first in the queue; the player started as the app starts it. */
    private fun queueSongAndStartPlayer(): SongId {
        val id = SongId(101, Format.kit)
        runBlocking {
            val song = songManager.getKaraoke(id, Origin.Search, Format.kit)
            assertEquals("Glowing Over Town", song?.title)
            db.queueDao.upsertQueue(listOf(QueueEntryEntity(0, 0, Origin.Search.label, id, null, null, null, null)))
        }
        player.init()
        engineManager.startEngine()
        waitUntil("the queue reaches the player") { controller.nextItem() != null }
        return id
    }

    @Test
    fun playsQueuedSongToItsEnd() {
        val id = queueSongAndStartPlayer()
        player.tryPlayNext()

        waitUntil("the song plays") { player.playStateFlow.value == EngineState.Playing }
        val engine = ShadowKFEngine.current()
        assertEquals(101, engine.karaokeConfig.songIdentifier.id)
        assertEquals(id, (controller.currentQueueItem as QueueSongItem).song.songId)
        assertEquals(listOf(EngineState.Idle, EngineState.Loading, EngineState.Ready, EngineState.Playing), states.distinct())
        waitUntil("the whole kit is streamed") { engine.streamedBytes == 48213L }
        assertTrue(controller.isPitchTempoVisible.value)

        // The position follows the Android clock, and the player shows it.
        advance(Duration.ofSeconds(12))
        waitUntil("the time shows 12 s") { (player.playbackInfoFlow.value?.playingTime ?: 0f) >= 12f }
        assertEquals(12f, player.playbackInfoFlow.value!!.playingTime, 0.01f)
        assertEquals(212f, player.playbackInfoFlow.value!!.totalTime)

        songPlayer.setPitch(2)
        songPlayer.setTempo(-10)
        assertEquals(2.toShort(), runtime.engine.getKaraokePitch())
        assertEquals((-10).toShort(), runtime.engine.getKaraokeTempo())
        assertEquals(2, songPlayer.pitchStateFlow.value)

        player.pause()
        waitUntil("paused") { player.playStateFlow.value == EngineState.Paused }
        val pausedAt = engine.position
        advance(Duration.ofSeconds(5))
        assertEquals(pausedAt, engine.position)
        player.play()
        waitUntil("playing again") { player.playStateFlow.value == EngineState.Playing }

        // Past the notify time the play goes to the backend; at the end the item finishes and leaves the queue.
        advance(Duration.ofSeconds(30))
        waitUntil("the play is notified") { backend.events.any { it.startsWith("song:101:") } }
        advance(Duration.ofSeconds(200))
        waitUntil("the song ends") { player.playStateFlow.value == EngineState.Idle && runBlocking { db.queueDao.getAllQueue().isEmpty() } }
        assertEquals(KFEPlaybackState.Idle, engine.playbackState)
    }

    @Test
    fun streamingFailureFinishesTheItem() {
        queueSongAndStartPlayer()
        cutStream = true // the song's meta is answered, its kit cannot be fetched
        player.tryPlayNext()

        waitUntil("the item finishes") { states.contains(EngineState.Loading) && player.playStateFlow.value == EngineState.Idle }
        assertEquals(listOf("/files/song/song-101.kfn"), cutStreams.toList())
        waitUntil("the item leaves the queue") { runBlocking { db.queueDao.getAllQueue().isEmpty() } }
        assertEquals(0L, ShadowKFEngine.current().streamedBytes)
    }

    /** Moves the Android clock on in engine ticks, letting the runtime's tick loop run each time. */
    private fun advance(by: Duration) {
        var left = by.toMillis()
        while (left > 0) {
            val step = minOf(left, 1000L)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(step))
            Thread.sleep(30)
            left -= step
        }
    }

    private fun waitUntil(what: String, cond: () -> Boolean) {
        repeat(1000) {
            if (cond()) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
        throw AssertionError("timed out waiting: $what (states $states, engine ${ShadowKFEngine.current()})")
    }

    private object NoSessionRequests : SessionRequestFactory {
        override suspend fun getSession(
            id: String, pass: String, login: String, password: String, locale: String, appVersion: String, deviceModel: String,
            deviceName: String, sessionKey: String?, deviceId: Int?, uid: Int?, appstoreReceipt: String?, pushToken: String?,
            options: SessionRequestOptions?,
        ): XmlSessionResponse = throw UnsupportedOperationException("the session is opened on the stand-in directly")
    }

    private object NoChecksums : MegaChecksumStore {
        override fun cacheChallenges(checksums: Map<MegaChecksumEnum, String>) {}
    }
}
