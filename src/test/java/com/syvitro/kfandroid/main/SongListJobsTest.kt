package com.syvitro.kfandroid.main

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
import androidx.lifecycle.SavedStateHandle
import androidx.test.core.app.ApplicationProvider
import com.syvitro.android_shared.shared_ui.data.UIStateImpl
import com.syvitro.kfandroid.KarafunTvApplication
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.data.model.karaoke.KFArtist
import com.syvitro.kfandroid.data.model.list.Origin
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.SongId
import com.syvitro.kfandroid.presentation.usecase.list.GetPagedListItemUseCase
import com.syvitro.kfandroid.presentation.viewmodel.songs.PagedListItemViewModel
import java.time.Duration
import java.util.Date
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.ListItem
import unnamed.SongEntry

/** The song list screens (a playlist's songs, "see all", today's history), signed in on the backend stand-in. */
class SongListJobsTest : StartedApp() {
    @Before
    fun signIn() = openSession("singer@example.com", "letmesing")

    var lastSeen: () -> Any? = { null }

    /** Idles the main looper until [probe] gives a value, for at most 20 s of IO. */
    override fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Frames (Compose, the Choreographer) come on the Android clock: it moves on a frame at a time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            // State written off the main thread reaches the recomposer once its snapshot is applied.
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what; ${lastSeen()}")
            Thread.sleep(50)
        }
    }

    private fun catalogOf(main: MainActivity): CatalogFragment = waitFor("the catalog") {
        main.supportFragmentManager.findFragmentById(R.id.main_fragment)
            ?.childFragmentManager?.findFragmentById(R.id.down_focus_view) as? CatalogFragment
    }

    /** The rows of the catalog, once its state has resolved: header name to the row's items. */
    private fun rowsOf(catalog: CatalogFragment): Map<String, List<Any>> = waitFor("the catalog rows") {
        catalog.adapter?.takeIf { it.size() > 0 }?.let { rows ->
            (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }.associate { row ->
                row.headerItem.name to (0 until row.adapter.size()).map { row.adapter.get(it) }
            }
        }
    }

    /**
     * The texts a Compose screen of [activity] shows, read from its semantics. Each Compose root is first measured
     * and laid out: on a device its draw pass does that after a change (Compose only invalidates a sized root), and
     * Robolectric draws no frame, so a lazy list would otherwise never compose the items that reached it.
     */
    private fun composeTexts(activity: Activity): List<String> {
        val roots = composeRoots(activity)
        roots.forEach { it.measureAndLayoutForTest() }
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        return roots.flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    private fun composeRoots(activity: Activity): List<ViewRootForTest> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        return roots
    }

    /**
     * A playlist card of the catalog opens SongListActivity, which lists that playlist's songs; the playlist is longer
     * than a page (20 songs), and scrolled down to its end it shows the next page's songs.
     */
    @Test
    fun playlistClickListsItsSongs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val catalog = catalogOf(main)
        rowsOf(catalog)
        val rows = catalog.adapter!!
        val row = (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }
            .first { r -> (0 until r.adapter.size()).any { (r.adapter.get(it) as? Playlist)?.title == "Late Night Ballads" } }
        val playlist = (0 until row.adapter.size()).map { row.adapter.get(it) }.first { (it as? Playlist)?.title == "Late Night Ballads" }
        catalog.onItemViewClickedListener.onItemClicked(null, playlist, null, row)

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(SongListActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        assertEquals("Late Night Ballads", list.findViewById<TextView>(R.id.tv_content_title).text.toString())
        lastSeen = { composeTexts(list) }
        waitFor("the playlist's songs") {
            composeTexts(list).takeIf { it.containsAll(listOf("Quiet Harbour", "Highway Without Lights")) }
        }
        waitFor("the next page's song") {
            // The list scrolled down as a held D-pad would, through its own scroll action.
            composeRoots(list).forEach { root ->
                fun scrollable(n: SemanticsNode): SemanticsNode? =
                    n.takeIf { SemanticsActions.ScrollBy in it.config } ?: n.children.firstNotNullOfOrNull(::scrollable)
                scrollable(root.semanticsOwner.unmergedRootSemanticsNode)?.config?.get(SemanticsActions.ScrollBy)?.action?.invoke(0f, 2_000f)
            }
            composeTexts(list).takeIf { "Last Dance At The Mall" in it }
        }
    }

    /**
     * The "see all" card that ends a song row (here the battle row's, which the stand-in's catalog does not
     * fill) opens ListItemActivity through the catalog's own link handler; it lists the battle songs.
     */
    @Test
    fun seeAllListsTheRowsSongs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val header = main.getString(R.string.kfm_battle)
        SongListHostActivity.start(main, SongMore(header, SongListFilter.Battle.INSTANCE, Origin.Battle))

        val intent = shadowOf(main).nextStartedActivity
        assertEquals(ListItemActivity::class.java.name, intent.component?.className)
        val list = Robolectric.buildActivity(ListItemActivity::class.java, intent).setup().get()
        assertEquals(header, list.getBinding().tvContentTitle.text.toString())
        lastSeen = { composeTexts(list) }
        waitFor("the row's songs") {
            composeTexts(list).takeIf { "Paper Hearts Burn Bright" in it }
        }
    }

    /**
     * A song played today (queued as the catalog queues it, then written to the history as the player
     * writes the item it starts) is listed by the history screen of today's date.
     */
    @Test
    fun playedSongShowsInTodaysHistory() {
        playedToday(101)

        val app = ApplicationProvider.getApplicationContext<KarafunTvApplication>()
        val intent = Intent(app, SongListActivity::class.java).putExtra("date", Date())
        val list = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.kfm_word_today), list.findViewById<TextView>(R.id.tv_content_title).text.toString())
        lastSeen = { composeTexts(list) }
        waitFor("today's history") { composeTexts(list).takeIf { "Glowing Over Town" in it } }
    }

    /**
     * ListItemActivity given an artist (the extra "artist" as the artist screens carry it) hands the artist on to
     * its song list under the key that list reads, and lists the artist's songs.
     */
    @Test
    fun listItemArtistListsTheirSongs() {
        val app = ApplicationProvider.getApplicationContext<KarafunTvApplication>()
        val intent = Intent(app, ListItemActivity::class.java).putExtra("artist", KFArtist(11L, "Mira Vale"))
        val list = Robolectric.buildActivity(ListItemActivity::class.java, intent).setup().get()
        assertEquals("Mira Vale", list.getBinding().tvContentTitle.text.toString())
        lastSeen = { composeTexts(list) }
        waitFor("the artist's songs") {
            composeTexts(list).takeIf { it.containsAll(listOf("Quiet Harbour", "Summer Static")) }
        }
    }

    /** ListItemActivity given a date hands it on to the history list under the key that list reads: today's songs. */
    @Test
    fun listItemDateListsThatDaysHistory() {
        playedToday(103)

        val app = ApplicationProvider.getApplicationContext<KarafunTvApplication>()
        val intent = Intent(app, ListItemActivity::class.java).putExtra("date", Date())
        val list = Robolectric.buildActivity(ListItemActivity::class.java, intent).setup().get()
        assertEquals(app.getString(R.string.kfm_word_today), list.getBinding().tvContentTitle.text.toString())
        lastSeen = { composeTexts(list) }
        waitFor("today's history") { composeTexts(list).takeIf { "Quiet Harbour" in it } }
    }

    /**
     * A playlist whose first page failed to load (the server did not answer it for a moment) loads on the next try,
     * as the list asks again for more.
     */
    @Test
    fun aListThatFailedToLoadLoadsOnTheNextTry() {
        val koin = GlobalContext.get()
        val id = backend.playlists.values.first { it.title == "Late Night Ballads" }.id
        val shipped = backend.playlists.remove(id)!!
        val useCase = koin.get<GetPagedListItemUseCase> { parametersOf(SongListFilter.Playlist(id), Origin.Search) }
        val viewModel = PagedListItemViewModel(SavedStateHandle(), useCase, koin.get(), koin.get(), koin.get(), koin.get(),
            koin.get(), koin.get(), koin.get(), koin.get(), koin.get())
        try {
            viewModel.loadNextPage()
            waitFor("the failed page") { viewModel.connectionState.value as? UIStateImpl.Error }
        } finally {
            backend.playlists[id] = shipped
        }

        viewModel.loadNextPage()
        waitFor("the playlist's first page") { useCase.items.value.takeIf { it.size == 20 } }
    }

    /** The pages of a list show in page order, whichever page's items came first. */
    @Test
    fun pagesShowInPageOrderWhicheverCameFirst() = runBlocking {
        val koin = GlobalContext.get()
        val useCase = koin.get<GetPagedListItemUseCase> { parametersOf(SongListFilter.Playlist(2), Origin.Search) }
        fun item(title: String) = object : ListItem { override val title = title }
        useCase.updateValues(1, arrayListOf(item("second page")))
        useCase.updateValues(0, arrayListOf(item("first page")))
        assertEquals(listOf("first page", "second page"), useCase.items.value.map { it.title })
    }

    /** Queues song [number] as the catalog queues it, then writes it to the history as the player writes the item it starts. */
    private fun playedToday(number: Int) {
        val koin = GlobalContext.get()
        val song = runBlocking { koin.get<SongManager>().getKaraoke(SongId(number, Format.kit), Origin.Search, Format.kit)!! }
        val queue = koin.get<QueueManager>()
        queue.addToQueueInternal(SongEntry(song))
        val item = waitFor("the song queued") { queue.flowableQueue.value.singleOrNull() }
        runBlocking { koin.get<HistoryManager>().addEntryToHistory(item) }
    }
}
