package com.syvitro.kfandroid.player

import android.os.Looper
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.engine.EngineManager
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl
import com.syvitro.kfandroid.player.song.PlayerSongManagerImpl
import com.syvitro.kfengine.KFEPlaybackState
import java.time.Duration
import java.util.Collections
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.robolectric.Shadows.shadowOf
import stubs.engine.ShadowKFEngine
import unnamed.AppSettings
import unnamed.PlaybackController
import unnamed.QueueEntryEntity

/**
 * Plays a queued karaoke song through the started application's player managers on the
 * native-engine stand-in (ShadowKFEngine), with the song data and its kit from the backend stand-in.
 */
class PlayerManagerImplPlayTest : StartedApp() {
    private val db by lazy { get<AppDatabase>() }
    private val runtime by lazy { get<EngineRuntimeImpl>() }
    private val controller by lazy { get<PlaybackController>() }
    private val songPlayer by lazy { get<PlayerSongManagerImpl>() }
    private val player by lazy { get<PlayerManagerImpl>() }
    private val states = Collections.synchronizedList(ArrayList<EngineState>())
    private val scope = CoroutineScope(Dispatchers.Unconfined)

    @Before
    fun setUp() {
        // The anonymous session the song requests are answered in.
        openSession()
        scope.launch { player.playStateFlow.collect { states.add(it) } }
    }

    @After
    fun tearDown() {
        scope.cancel()
        runtime.coroutineScope.cancel() // the engine tick loop
    }

    /** Song 101 synced from the backend and put first in the queue; the engine started as the player screen starts it. */
    private fun queueSongAndStartPlayer(withdrawn: Boolean = false): SongId {
        val id = SongId(101, Format.kit)
        runBlocking {
            val song = get<SongManager>().getKaraoke(id, Origin.Search, Format.kit)
            assertEquals("Glowing Over Town", song?.title)
            db.queueDao.upsertQueue(listOf(QueueEntryEntity(0, 0, Origin.Search.label, id, null, null, null, null)))
        }
        if (withdrawn) backend.songs.remove(101L)
        get<EngineManager>().startEngine()
        // The queue's first entry may start the player by itself once it arrives.
        waitUntil("the queue reaches the player") { controller.nextItem() != null || EngineState.Loading in states }
        return id
    }

    /** Songs 101 and 102 (with [options] of its own) queued, and 101 playing. */
    private fun playFirstOfTwoQueuedSongs(options: SongOptions? = null) {
        queueSongAndStartPlayer()
        runBlocking {
            get<SongManager>().getKaraoke(SongId(102, Format.kit), Origin.Search, Format.kit)
            db.queueDao.upsertQueue(listOf(QueueEntryEntity(0, 1, Origin.Search.label, SongId(102, Format.kit), null, null, options, null)))
        }
        if (controller.currentItem == null) player.tryPlayNext()
        waitUntil("song 101 plays") { player.playStateFlow.value == EngineState.Playing }
    }

    @Test
    fun playsQueuedSongToItsEnd() {
        val id = queueSongAndStartPlayer()
        if (controller.currentItem == null) player.tryPlayNext()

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

    /** Next, while a song plays, plays the song after it on the engine, and the played one leaves the queue. */
    @Test
    fun nextPlaysTheFollowingSong() {
        playFirstOfTwoQueuedSongs()

        runBlocking { player.playNext() }
        waitUntil("song 102 on the engine") { ShadowKFEngine.current().karaokeConfig.songIdentifier.id == 102 }
        waitUntil("song 101 gone from the queue") { runBlocking { db.queueDao.getAllQueue() }.map { it.songId?.number } == listOf(102) }
    }

    /** At a song's end the song after it in the queue starts by itself. */
    @Test
    fun songEndPlaysTheNextQueuedSong() {
        playFirstOfTwoQueuedSongs()

        advance(Duration.ofSeconds(213))
        waitUntil("song 102 plays") { ShadowKFEngine.current().karaokeConfig?.songIdentifier?.id == 102 && player.playStateFlow.value == EngineState.Playing }
        assertEquals(listOf(102), runBlocking { db.queueDao.getAllQueue() }.map { it.songId?.number })
    }

    /**
     * A song skipped with next and a song played to its end each leave one history entry, with the options they were
     * played with, in the history that today's history lists.
     */
    @Test
    fun skippedAndEndedSongsReachTheHistory() {
        playFirstOfTwoQueuedSongs(SongOptions(pitch = 2))

        runBlocking { player.playNext() }
        waitUntil("song 102 waits paused") { ShadowKFEngine.current().karaokeConfig?.songIdentifier?.id == 102 && player.playStateFlow.value == EngineState.Paused }
        assertEquals(2.toShort(), runtime.engine.getKaraokePitch())
        player.play()
        advance(Duration.ofSeconds(246))
        waitUntil("song 102 ends") { runBlocking { db.queueDao.getAllQueue() }.isEmpty() }

        val played = runBlocking { HistoryManager.observeHistory(get()).first() }.map { it.history }.sortedBy { it.id }
        assertEquals(listOf(101, 102), played.map { it.songId?.number })
        assertEquals(listOf(0, 2), played.map { it.songOptions?.pitch ?: 0 })
    }

    /** A song the backend no longer serves (withdrawn after it was queued, before the player starts) finishes the item unplayed. */
    @Test
    fun fetchFailureFinishesTheItem() {
        val song = backend.songs[101L]!!
        try {
            queueSongAndStartPlayer(withdrawn = true)
            if (controller.currentItem == null) player.tryPlayNext()

            waitUntil("the item finishes") { states.contains(EngineState.Loading) && player.playStateFlow.value == EngineState.Idle }
            waitUntil("the item leaves the queue") { runBlocking { db.queueDao.getAllQueue().isEmpty() } }
            assertEquals(0L, ShadowKFEngine.current().streamedBytes)
        } finally {
            backend.songs[101L] = song
        }
    }

    /** With the queue setting "start songs paused" on, the queued song opens paused on the engine. */
    @Test
    fun startInPauseSettingOpensTheSongPaused() {
        get<AppSettings>().startKaraokeOnPause.set(true)
        queueSongAndStartPlayer()
        if (controller.currentItem == null) player.tryPlayNext()

        waitUntil("the song is ready") { EngineState.Ready in states }
        waitUntil("the song waits paused") { player.playStateFlow.value == EngineState.Paused }
        assertTrue(ShadowKFEngine.current().karaokeConfig.startInPause)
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
}
