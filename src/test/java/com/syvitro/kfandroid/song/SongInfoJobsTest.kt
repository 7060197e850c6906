package com.syvitro.kfandroid.song

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.leanback.widget.ListRow
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.main.CatalogFragment
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.main.SongListActivity
import com.syvitro.kfandroid.player.PlayerActivity
import com.syvitro.kfandroid.player.PlayerFragment
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.remotelogin.LoginActivity
import com.syvitro.kfandroid.ui.KFDialog
import java.time.Duration
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import com.syvitro.kfandroid.database.AppDatabase
import java.util.Date
import stubs.engine.ShadowKFEngine
import unnamed.History

/** Song info, its lyrics and its similar songs, reached from a song card of the browse screen, signed in. */
class SongInfoJobsTest : StartedApp() {

    var lastSeen: () -> Any? = { null }

    /** Idles the main looper until [probe] gives a value, for at most 20 s of IO. */
    override fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; ${lastSeen()}")
            Thread.sleep(50)
        }
    }

    /** Signs in ([login], none: signed out), opens the browse screen and clicks the card of [title] in its catalog rows; gives the song info dialog. */
    private fun openSongInfo(title: String, login: String? = "singer@example.com"): Pair<MainActivity, SongInfoDialogFragment> {
        openSession(login, "letmesing")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val catalog = waitFor("the catalog") {
            main.supportFragmentManager.findFragmentById(R.id.main_fragment)
                ?.childFragmentManager?.findFragmentById(R.id.down_focus_view) as? CatalogFragment
        }
        val (row, card) = waitFor("the card of $title") {
            val rows = catalog.adapter ?: return@waitFor null
            (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }.firstNotNullOfOrNull { r ->
                (0 until r.adapter.size()).map { r.adapter.get(it) }.firstOrNull { (it as? UISong)?.song?.title == title }?.let { r to it }
            }
        }
        catalog.onItemViewClickedListener.onItemClicked(null, card, null, row)
        val dialog = waitFor("the song info dialog") {
            (main.supportFragmentManager.findFragmentByTag("songInfoDialog") as? SongInfoDialogFragment)?.takeIf { it.view != null }
        }
        return main to dialog
    }

    private fun SongInfoDialogFragment.text(id: Int) = requireView().findViewById<TextView>(id).text.toString()

    /** A song card of the catalog opens the song info dialog, which shows that song. */
    @Test
    fun cardOpensSongInfo() {
        val (_, dialog) = openSongInfo("Glowing Over Town")
        assertEquals("Glowing Over Town", dialog.text(R.id.tv_song_title))
        assertEquals("C", dialog.text(R.id.tv_info_key))
        assertEquals("1998", dialog.text(R.id.tv_info_calendar))
        assertEquals("03:32", dialog.text(R.id.tv_info_duration))
    }

    /** The lyrics action of song info shows the song's lyrics from the stand-in. */
    @Test
    fun songInfoShowsLyrics() {
        val (main, dialog) = openSongInfo("Glowing Over Town")
        val lyricsAction = dialog.requireView().findViewById<View>(R.id.tv_view_lyrics)
        assertEquals(View.VISIBLE, lyricsAction.visibility)
        lyricsAction.performClick()
        val lyrics = waitFor("the lyrics") {
            (main.supportFragmentManager.findFragmentByTag("lyrics") as? LyricsDialogFragment)?.view
                ?.findViewById<TextView>(R.id.text_lyrics)?.text?.toString()?.takeIf { it.isNotEmpty() }
        }
        assertEquals("Lanterns on the water\nGlowing over town", lyrics)
    }

    /**
     * The similar songs action of song info opens the list of the songs like it (the stand-in's: same style); a song of
     * that list opens its own info.
     */
    @Test
    fun songInfoListsSimilarSongs() {
        val (main, dialog) = openSongInfo("Glowing Over Town")
        dialog.requireView().findViewById<View>(R.id.tv_show_similar).performClick()
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ListItemActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(ListItemActivity::class.java, intent).setup().get()
        assertEquals("Glowing Over Town", list.getBinding().tvContentTitle.text.toString())
        lastSeen = { composeTexts(list) }
        waitFor("the similar songs") { composeTexts(list).takeIf { "Summer Static" in it } }

        // A song of the list opens its own info, as a card does.
        composeNodes(list).first { it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "Summer Static" } == true }
            .config[SemanticsActions.OnClick].action!!.invoke()
        val info = waitFor("the info of a similar song") {
            (list.supportFragmentManager.findFragmentByTag("songInfoDialog") as? SongInfoDialogFragment)?.takeIf { it.view != null }
        }
        assertEquals("Summer Static", info.text(R.id.tv_song_title))
    }

    /**
     * A song card's info offers no song options; the song played with its own key, tempo and lead volume (kept by its
     * history entry, as the player keeps them): picked in today's history, its info shows them in its song options, and queued
     * again from there the song plays with them on the engine stand-in.
     */
    @Test
    fun songOptionsPlayOnTheEngine() {
        // A song card's info has no options of its own to show.
        val (main, card) = openSongInfo("Glowing Over Town")
        assertEquals(View.GONE, card.requireView().findViewById<View>(R.id.tv_song_options).visibility)
        val song = card.currentSong
        card.dismiss()
        // The history row of the song played, with the options the player set while it played (as setPitch and
        // setTempo write them through HistoryManager.updateKaraokeHistoryEntry).
        val history = get<AppDatabase>().historyDao
        runBlocking {
            val id = history.insertFromQueue(History(0, Date(), song.songId, null, null)).toInt()
            history.updateHistory(history.loadHistoryEntry(id)!!.copy(songOptions = SongOptions(pitch = 2, tempo = -10, volumeLeadA = 40)))
        }
        // Today's history lists it; picked there, its info is that of the history entry.
        val today = Robolectric.buildActivity(SongListActivity::class.java,
            Intent(RuntimeEnvironment.getApplication(), SongListActivity::class.java).putExtra("date", Date())).setup().get()
        val node = waitFor("the song in today's history") {
            composeNodes(today).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == song.title } }
        }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        val info = waitFor("the song info dialog") {
            (today.supportFragmentManager.findFragmentByTag("songInfoDialog") as? SongInfoDialogFragment)?.takeIf { it.view != null }
        }
        info.requireView().findViewById<View>(R.id.tv_song_options).performClick()
        val options = waitFor("the song options") { (today.supportFragmentManager.findFragmentByTag("songOptions") as? SongOptionsDialog)?.view }
        fun row(id: Int) = options.findViewById<View>(id).let { it.findViewById<TextView>(R.id.titleView).text.toString() to it.findViewById<TextView>(R.id.valueView).text.toString() }
        assertEquals("+2", row(R.id.sov_key).second)
        assertEquals("-10%", row(R.id.sov_tempo).second)
        assertEquals("Lead" to "40%", row(R.id.sov_lead_a))

        // Queued again from song info, the song plays with its options.
        info.requireView().findViewById<View>(R.id.tv_add_to_queue).performClick()
        val queue = get<QueueManager>()
        waitFor("queued from song info") { queue.flowableQueue.value.singleOrNull() }
        val player = Robolectric.buildActivity(PlayerActivity::class.java).setup().get()
            .supportFragmentManager.findFragmentById(android.R.id.content).let { (it as PlayerFragment).viewModel.player as PlayerManagerImpl }
        lastSeen = { "${player.playStateFlow.value}, engine ${ShadowKFEngine.current()}" }
        waitFor("the song plays") { (player.playStateFlow.value == EngineState.Playing).takeIf { it } }
        assertEquals(2.toShort(), player.engine.getKaraokePitch())
        assertEquals((-10).toShort(), player.engine.getKaraokeTempo())
        assertEquals(0.4f, player.engine.getKaraokeVolumeLeadA())
    }

    /**
     * The texts a Compose screen of [activity] shows, read from its semantics; each Compose root is measured and
     * laid out first (Robolectric draws no frame), as in SongListJobsTest.
     */
    private fun composeTexts(activity: Activity): List<String> =
        composeNodes(activity).flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }

    /** The semantics nodes of the Compose roots of [activity], each root laid out first. */
    private fun composeNodes(activity: Activity): List<SemanticsNode> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        roots.forEach { it.measureAndLayoutForTest() }
        fun nodes(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodes)
        return roots.flatMap { nodes(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /** "Add to favorites" of song info adds the song to the account's favorites on the backend, and "remove" takes it out. */
    @Test
    fun songInfoFavoriteReachesTheAccount() {
        val account = backend.accounts.first { it.login == "singer@example.com" }
        account.favorites.remove(101L)
        val (_, dialog) = openSongInfo("Glowing Over Town")
        dialog.requireView().findViewById<View>(R.id.tv_add_favorite).performClick()
        waitFor("the favorite on the account") { 101L.takeIf { it in account.favorites } }

        dialog.requireView().findViewById<View>(R.id.tv_remove_favorite).performClick()
        waitFor("the favorite removed from the account") { true.takeIf { 101L !in account.favorites } }
    }

    /**
     * Signed out, song info's "add to setlist" asks for a login instead of opening the setlist chooser: the sign-in
     * request shows, and its button opens the QR login screen.
     */
    @Test
    fun signedOutAddToSetlistAsksForLogin() {
        val (main, dialog) = openSongInfo("Glowing Over Town", login = null)
        dialog.requireView().findViewById<View>(R.id.tv_add_setlist).performClick()
        val request = waitFor("the sign-in request") { (main.supportFragmentManager.findFragmentByTag("error") as? KFDialog)?.view }
        assertEquals(main.getString(R.string.kfm_popup_auth_add_setlist_desc), request.findViewById<TextView>(R.id.txv_message).text.toString())
        assertNull(main.supportFragmentManager.findFragmentByTag("setlistChoose"))
        request.findViewById<TextView>(R.id.btn_positive).apply { assertEquals(main.getString(R.string.apps_signin_signup), text.toString()) }.performClick()
        assertEquals(LoginActivity::class.java.name, waitFor("the QR login screen") { shadowOf(main).nextStartedActivity }.component?.className)
    }
}
