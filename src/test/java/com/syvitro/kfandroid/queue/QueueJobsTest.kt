package com.syvitro.kfandroid.queue

import android.view.View
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.robolectric.Robolectric
import unnamed.SongEntry

/** The jobs on queued items, signed in on the backend stand-in. */
class QueueJobsTest : StartedApp() {
    @Before
    fun signIn() = openSession("singer@example.com", "letmesing")

    /** "Play next" in the info of a song far down the queue puts it right after the song at the head, the others keeping their order. */
    @Test
    fun playNextPutsTheQueuedSongAfterTheHead() {
        val queue = get<QueueManager>()
        for ((count, number) in listOf(101, 102, 103, 105).withIndex()) {
            val song = runBlocking { get<SongManager>().getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit) }!!
            queue.addToQueueInternal(SongEntry(song))
            runBlocking { withTimeout(10_000) { queue.flowableQueue.first { it.size == count + 1 } } }
        }
        val last = queue.flowableQueue.value.single { it.position == 3 } as QueueSongItem

        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val info = SongInfoDialogFragment.newInstance(AbstractSongInfoRequest.QueueInfoRequest(last))
        info.show(host.supportFragmentManager, "songInfoDialog")
        waitFor("the play next row") { info.view?.findViewById<View>(R.id.tv_play_next)?.takeIf { it.visibility == View.VISIBLE } }
            .performClick()

        val dao = get<AppDatabase>().queueDao
        fun order() = runBlocking { dao.getAllQueue() }.sortedBy { it.position }.map { it.songId!!.number }
        waitFor("the song moved") { order().takeIf { it.indexOf(105) != 3 } }
        assertEquals(listOf(101, 105, 102, 103), order())
    }
}
