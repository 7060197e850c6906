package com.syvitro.kfandroid.setlist

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.leanback.widget.ListRow
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.queue.QueueSongItem
import com.syvitro.kfandroid.data.model.setlist.SetlistSongItem
import com.syvitro.kfandroid.data.model.SortDirectionEnum
import com.syvitro.kfandroid.data.model.SortTypeEnum
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.main.CatalogFragment
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.player.PlayerActivity
import com.syvitro.kfandroid.player.PlayerFragment
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.utils.SetlistInfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.setlists.SetlistInfoViewModel
import com.syvitro.kfandroid.song.SetlistSongChooseFragment
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import java.time.Duration
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.engine.ShadowKFEngine
import unnamed.SongEntry

/** The setlist jobs, signed in on the backend stand-in. */
class SetlistJobsTest : StartedApp() {
    @Before
    fun signIn() = openSession("singer@example.com", "letmesing")


    /** A setlist created from the setlist name dialog, then renamed from it, is stored under each name. */
    @Test
    fun setlistCreatedThenRenamedFromItsDialog() {
        val host = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val dao = GlobalContext.get().get<AppDatabase>().setlistDao
        fun nameIt(dialog: SetlistCreateOrRenameDialog, name: String) {
            dialog.show(host.supportFragmentManager, "setlist")
            val field = waitFor("the name field") { dialog.view?.findViewById<EditText>(R.id.content) }
            field.setText(name)
            field.onEditorAction(EditorInfo.IME_ACTION_DONE)
            waitFor("the dialog to close") { dialog.takeIf { !it.isAdded } }
        }

        nameIt(SetlistCreateOrRenameDialog(), "Road Trip")
        val id = waitFor("the created setlist") { runBlocking { dao.getAllSetlists() }.singleOrNull { it.name == "Road Trip" }?.id }
        assertTrue("on the server: ${backend.setlists.keys}", id in backend.setlists)

        val created = runBlocking { dao.getSetlist(id) }!!
        nameIt(SetlistCreateOrRenameDialog().apply {
            arguments = Bundle().apply { putParcelable(SetlistCreateOrRenameDialog.EXTRA_SETLIST, created) }
        }, "Long Road Trip")
        waitFor("the renamed setlist") { runBlocking { dao.getSetlist(id) }?.takeIf { it.name == "Long Road Trip" } }
    }

    /**
     * The account's setlist opened on its info screen shows its name, and its add-to-queue button queues its songs in order
     * and says so.
     */
    @Test
    fun setlistInfoShownThenItsSongsQueued() {
        runBlocking { get<SetlistManager>().updateSetlists().getOrThrow() }
        val setlist = runBlocking { GlobalContext.get().get<AppDatabase>().setlistDao.getSetlist(1) }!!
        val request = SetlistInfoRequest(setlist, SortTypeEnum.CUSTOM, SortDirectionEnum.ASCENDING)
        val intent = Intent(GlobalContext.get().get<android.content.Context>(), SetlistInfoActivity::class.java)
            .putExtra("infoRequest", request)
        val screen = Robolectric.buildActivity(SetlistInfoActivity::class.java, intent).setup().get()

        waitFor("the setlist name") { screen.findViewById<TextView>(R.id.tv_setlist_name)?.takeIf { it.text == "Warm-up" } }
        screen.findViewById<TextView>(R.id.tv_info_queue_add).performClick()
        val queued = runBlocking { withTimeout(20_000) { get<QueueManager>().flowableQueue.first { it.size == 3 } } }
        assertEquals(listOf(101, 103, 9001), runBlocking {
            GlobalContext.get().get<AppDatabase>().queueDao.getAllQueue().sortedBy { it.position }.map { it.songId!!.number } })
        assertEquals(3, queued.size)
        // The screen tells how many songs went into the queue.
        assertEquals(screen.getString(R.string.kfm_added_songs_to_queue_title_plural, 3),
            waitFor("the queue notice") { ShadowToast.getTextOfLatestToast() })
    }

    /**
     * With a song playing, the setlist info's "play now" plays the setlist's first song at once, the setlist's songs at
     * the head of the queue; the song it replaced, which played, is the one song in history.
     */
    @Test
    fun setlistPlayNowPlaysItsFirstSongAtOnce() {
        backend.setlists[1]!!.entries.removeIf { it.rank > 2 } // Warm-up as shipped (another test adds a song to it)
        runBlocking { get<SetlistManager>().updateSetlists().getOrThrow() }
        for ((count, number) in listOf(105, 102).withIndex()) {
            get<QueueManager>().addToQueueInternal(SongEntry(runBlocking { get<SongManager>().getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit) }!!))
            runBlocking { withTimeout(10_000) { get<QueueManager>().flowableQueue.first { it.size == count + 1 } } }
        }
        val player = (Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(android.R.id.content) as PlayerFragment).viewModel.player as PlayerManagerImpl
        waitFor("song 105 playing") { player.playStateFlow.value.takeIf { it == EngineState.Playing } }

        val setlist = runBlocking { GlobalContext.get().get<AppDatabase>().setlistDao.getSetlist(1) }!!
        GlobalContext.get().get<SetlistInfoViewModel> { parametersOf(SetlistInfoRequest(setlist, SortTypeEnum.CUSTOM, SortDirectionEnum.ASCENDING)) }
            .playNow()

        waitFor("song 101 playing") {
            true.takeIf { (player.currentlyPlaying as? QueueSongItem)?.song?.songId?.number == 101 &&
                ShadowKFEngine.current().karaokeConfig?.songIdentifier?.id == 101 && player.playStateFlow.value == EngineState.Playing }
        }
        waitFor("song 105 gone from the queue") {
            runBlocking { GlobalContext.get().get<AppDatabase>().queueDao.getAllQueue() }.sortedBy { it.position }.map { it.songId!!.number }
                .takeIf { it == listOf(101, 103, 9001, 102) }
        }
        assertEquals(listOf(105), runBlocking { HistoryManager.observeHistory(get()).first() }.map { it.history.songId?.number })
    }

    /** A song card's info adds the song to the setlist chosen in its setlist chooser, stored with that setlist, and says so. */
    @Test
    fun songAddedToChosenSetlistFromSongInfo() {
        runBlocking { get<SetlistManager>().updateSetlists().getOrThrow() }
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val catalog = waitFor("the catalog") {
            main.supportFragmentManager.findFragmentById(R.id.main_fragment)
                ?.childFragmentManager?.findFragmentById(R.id.down_focus_view) as? CatalogFragment
        }
        val (row, card) = waitFor("the card") {
            val rows = catalog.adapter ?: return@waitFor null
            (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }.firstNotNullOfOrNull { r ->
                (0 until r.adapter.size()).map { r.adapter.get(it) }.firstOrNull { (it as? UISong)?.song?.title == "Paper Hearts Burn Bright" }?.let { r to it }
            }
        }
        catalog.onItemViewClickedListener.onItemClicked(null, card, null, row)
        val info = waitFor("the song info dialog") {
            (main.supportFragmentManager.findFragmentByTag("songInfoDialog") as? SongInfoDialogFragment)?.view
        }
        info.findViewById<View>(R.id.tv_add_setlist).performClick()

        fun View.texts(): List<TextView> = (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }
            ?: listOfNotNull(this as? TextView)
        waitFor("the setlist Warm-up in the chooser") {
            (main.supportFragmentManager.findFragmentByTag("setlistChoose") as? SetlistSongChooseFragment)?.view
                ?.texts()?.firstOrNull { it.text == "Warm-up" }
        }.performClick()
        waitFor("the song in Warm-up") {
            runBlocking { GlobalContext.get().get<AppDatabase>().setlistDao.getSetlistContent(1).first() }
                .firstOrNull { (it as? SetlistSongItem)?.song?.songId?.number == 102 }
        }
        assertEquals(main.getString(R.string.kfm_added_to_setlist, "Paper Hearts Burn Bright", "Warm-up"),
            waitFor("the setlist notice") { ShadowToast.getTextOfLatestToast() })
    }

    /** Signing in stores the account's setlists from the server, without opening a setlist screen first. */
    @Test
    fun accountSetlistsStoredAtSignIn() {
        waitFor("the account's setlist Warm-up") {
            runBlocking { GlobalContext.get().get<AppDatabase>().setlistDao.getSetlist(1) }?.takeIf { it.name == "Warm-up" }
        }
    }

    /** A setlist deleted from its info screen, once confirmed, leaves the server and the device, and the screen closes. */
    @Test
    fun setlistDeletedFromItsInfoScreen() {
        val created = runBlocking { get<SetlistManager>().createSetlist("Encore", null, null) }!!
        val id = created.id.value
        val intent = Intent(GlobalContext.get().get<android.content.Context>(), SetlistInfoActivity::class.java)
            .putExtra("infoRequest", SetlistInfoRequest(created, SortTypeEnum.CUSTOM, SortDirectionEnum.ASCENDING))
        val screen = Robolectric.buildActivity(SetlistInfoActivity::class.java, intent).setup().get()
        waitFor("the setlist name") { screen.findViewById<TextView>(R.id.tv_setlist_name)?.takeIf { it.text == "Encore" } }

        screen.findViewById<View>(R.id.btn_delete).performClick()
        waitFor("the delete confirmation") { ShadowDialog.getLatestDialog() as? AlertDialog }
            .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitFor("the setlist gone from the server") { (id !in backend.setlists).takeIf { it } }
        waitFor("the setlist gone from the device") {
            (runBlocking { GlobalContext.get().get<AppDatabase>().setlistDao.getSetlist(id) } == null).takeIf { it }
        }
        waitFor("the info screen to close") { screen.isFinishing.takeIf { it } }
    }
}
