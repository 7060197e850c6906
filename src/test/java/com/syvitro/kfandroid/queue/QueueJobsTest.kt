package com.syvitro.kfandroid.queue

import android.view.View
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.player.PlayerActivity
import com.syvitro.kfandroid.player.PlayerFragment
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import stubs.engine.ShadowKFEngine
import unnamed.SongEntry

/** The jobs on queued items, signed in on the backend stand-in. */
class QueueJobsTest : StartedApp() {
    @Before
    fun signIn() = openSession("singer@example.com", "letmesing")

    /** "Play next" in the info of a song far down the queue puts it right after the song at the head, the others keeping their order. */
    @Test
    fun playNextPutsTheQueuedSongAfterTheHead() {
        queueSongs(101, 102, 103, 105)
        val last = get<QueueManager>().flowableQueue.value.single { it.position == 3 } as QueueSongItem

        val info = openInfo(last)
        waitFor("the play next row") { info.view?.findViewById<View>(R.id.tv_play_next)?.takeIf { it.visibility == View.VISIBLE } }
            .performClick()

        waitFor("the song moved") { order().takeIf { it.indexOf(105) != 3 } }
        assertEquals(listOf(101, 105, 102, 103), order())
    }

    /**
     * With a song playing, "play now" in the info of a queued song plays it at once, at the head of the queue with the
     * others after it; the song it replaced, which played, is the one song in history.
     */
    @Test
    fun playNowPlaysTheQueuedSongAtOnce() {
        queueSongs(103, 105, 101)
        val player = (Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(android.R.id.content) as PlayerFragment).viewModel.player as PlayerManagerImpl
        waitFor("song 103 playing") { player.playStateFlow.value.takeIf { it == EngineState.Playing } }
        val queued = get<QueueManager>().flowableQueue.value.single { it.position == 2 } as QueueSongItem

        val info = openInfo(queued)
        waitFor("the play now row") { info.view?.findViewById<View>(R.id.tv_play_now) }.performClick()

        waitFor("song 101 playing") {
            true.takeIf { (player.currentlyPlaying as? QueueSongItem)?.song?.songId?.number == 101 &&
                ShadowKFEngine.current().karaokeConfig?.songIdentifier?.id == 101 && player.playStateFlow.value == EngineState.Playing }
        }
        waitFor("song 103 gone from the queue") { order().takeIf { it == listOf(101, 105) } }
        assertEquals(listOf(103), runBlocking { HistoryManager.observeHistory(get()).first() }.map { it.history.songId?.number })
    }

    /** Queues [numbers] in order, as the catalog's click does. */
    private fun queueSongs(vararg numbers: Int) {
        val queue = get<QueueManager>()
        for ((count, number) in numbers.withIndex()) {
            val song = runBlocking { get<SongManager>().getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit) }!!
            queue.addToQueueInternal(SongEntry(song))
            runBlocking { withTimeout(10_000) { queue.flowableQueue.first { it.size == count + 1 } } }
        }
    }

    /** Opens the info of the queued [item], as a queue item opens it. */
    private fun openInfo(item: QueueSongItem) = SongInfoDialogFragment.newInstance(AbstractSongInfoRequest.QueueInfoRequest(item)).also {
        it.show(Robolectric.buildActivity(MainActivity::class.java).setup().get().supportFragmentManager, "songInfoDialog")
    }

    /** The song numbers of the queue table, in order. */
    private fun order() = runBlocking { get<AppDatabase>().queueDao.getAllQueue() }.sortedBy { it.position }.map { it.songId!!.number }
}
