package com.syvitro.kfandroid.main

import android.app.Activity
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syvitro.kfandroid.core.list.SongListFilter
import com.syvitro.kfandroid.core.song.SongManager
import com.syvitro.kfandroid.database.AppDatabase
import com.syvitro.kfandroid.search.SearchActivity
import com.syvitro.kfandroid.search.SearchFragment
import com.syvitro.kfandroid.search.SearchProvider
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import androidx.leanback.app.RowsSupportFragment
import java.time.Duration
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.junit.Assert.assertEquals
import unnamed.CatalogEntry
import unnamed.CategoryMore
import com.syvitro.kfandroid.ui.KarafunGridFragment
import androidx.test.core.app.ApplicationProvider
import androidx.work.Configuration
import androidx.work.WorkManager
import androidx.leanback.widget.ListRow
import com.syvitro.kfandroid.KarafunTvApplication
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.app.AbstractCoreApplication
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.presentation.model.UIQuiz
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.presentation.model.UISuggestion
import com.syvitro.kfandroid.ui.KFDialog
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.backend.BackendStub

/** The browse jobs, signed in on the backend stand-in: the catalog rows, a list opened from them, search. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KarafunTvApplication::class)
class BrowseJobsTest {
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

    /**
     * WorkManager starts as the libraries' start-up provider starts it on a device (Robolectric installs no
     * provider), with its workers held back as in the core tests; then the account signs in.
     */
    @Before
    fun signIn() = runBlocking {
        val app = ApplicationProvider.getApplicationContext<KarafunTvApplication>()
        runCatching { WorkManager.initialize(app, Configuration.Builder().setExecutor {}.setTaskExecutor {}.build()) }
        GlobalContext.get().get<SessionManager>().openSession("singer@example.com", "letmesing")
    }

    @After
    fun stop() = stopKoin()

    /** Idles the main looper until [probe] gives a value, for at most 20 s of IO. */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            // Frames (Compose, the Choreographer) come on the Android clock: it moves on a frame at a time.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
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

    /** MainActivity shows the catalog rows, filled from the stand-in's playlists, quizzes and songs. */
    @Test
    fun browseShowsCatalogRows() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val rows = rowsOf(catalogOf(main))

        // The rows are built once, from the first catalog state: it holds every row.
        val names = listOf(R.string.apps_playlist, R.string.kfm_quiz, R.string.kfm_genres, R.string.kfm_battle,
            R.string.kfm_tops, R.string.apps_new_releases).map(main::getString)
        assertEquals(names, rows.keys.toList())
        val quizzes = rows[main.getString(R.string.kfm_quiz)]!!.filterIsInstance<UIQuiz>().map { it.quiz.title }
        assertEquals(listOf("Decades Mix", "Night Drive"), quizzes)
        val battles = rows[main.getString(R.string.kfm_battle)]!!.filterIsInstance<UISong>().map { it.song.title }
        assertEquals(listOf("Paper Hearts Burn Bright"), battles)
        val playlists = rows.values.flatten().filterIsInstance<Playlist>().map { it.title }
        assertTrue("playlists in $rows", playlists.containsAll(listOf("Party Starters", "Late Night Ballads")))
        val news = rows[main.getString(R.string.apps_new_releases)]!!.filterIsInstance<UISong>().map { it.song.title }
        assertTrue("featured songs in $news", news.containsAll(listOf("Glowing Over Town", "Summer Static")))
    }

    /** A playlist category row's "more" opens PlaylistListActivity with the category's playlists; one picked opens its songs. */
    @Test
    fun playlistCategoryMoreShowsPlaylists() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val catalog = catalogOf(main)
        val row = waitFor("a playlist category row") {
            catalog.adapter?.let { rows ->
                (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }
                    .firstOrNull { r -> (0 until r.adapter.size()).any { r.adapter.get(it) is CategoryMore } }
            }
        }
        val more = (0 until row.adapter.size()).map { row.adapter.get(it) }.filterIsInstance<CategoryMore>().single()
        catalog.onItemViewClickedListener.onItemClicked(null, more, null, row)
        val intent = shadowOf(main).nextStartedActivity
        assertEquals(PlaylistListActivity::class.java.name, intent.component!!.className)

        val list = Robolectric.buildActivity(PlaylistListActivity::class.java, intent).setup().get()
        val grid = list.supportFragmentManager.findFragmentById(R.id.main_fragment) as KarafunGridFragment<*>
        val playlists = waitFor("the category's playlists") {
            grid.adapter?.takeIf { it.size() > 0 }?.let { a -> (0 until a.size()).map { a.get(it) as Playlist } }
        }
        // The stand-in's eleven chart playlists, all of them, in the order it serves them.
        assertEquals(11, playlists.size)
        assertEquals(listOf("Chart Toppers", "Crowd Pleasers"), listOf(playlists.first().title, playlists.last().title))

        grid.onItemViewClickedListener.onItemClicked(null, playlists[1], null, null)
        val songs = shadowOf(list).nextStartedActivity
        assertEquals(SongListActivity::class.java.name, songs.component!!.className)
        assertEquals("Sing-Along Hits", songs.getParcelableExtra<Playlist>("playlist")!!.title)
    }

    /** The texts a Compose screen of [activity] shows, read from its semantics. */
    private fun composeTexts(activity: Activity): List<String> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        walk(activity.window.decorView)
        fun texts(node: SemanticsNode): List<String> =
            node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::texts)
        return roots.flatMap { texts(it.semanticsOwner.unmergedRootSemanticsNode) }
    }


    /** The search key of the browse screen opens SearchActivity; a typed query shows the stand-in's matching songs; a song picked opens its info. */
    @Test
    fun searchShowsMatchingSongs() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.onSearchRequested()
        val intent = shadowOf(main).nextStartedActivity
        val search = Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
        val fragment = search.supportFragmentManager.findFragmentById(R.id.content) as SearchFragment
        fragment.setSearchQuery("harbour", true)

        val songsHeader = search.getString(R.string.kfm_songs)
        val songs = waitFor("the song results") {
            val rows = fragment.mRowsAdapter
            (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }.firstOrNull { it.headerItem.name == songsHeader }
                ?.let { r -> (0 until r.adapter.size()).mapNotNull { (r.adapter.get(it) as? UISong)?.song?.title } }
        }
        assertEquals(listOf("Quiet Harbour"), songs)

        // The song picked opens its info.
        val rows = fragment.mRowsAdapter
        val row = (0 until rows.size()).map { rows.get(it) as ListRow }.first { it.headerItem.name == songsHeader }
        fragment.childFragmentManager.fragments.filterIsInstance<RowsSupportFragment>().first()
            .onItemViewClickedListener.onItemClicked(null, row.adapter.get(0), null, row)
        waitFor("the song's info") {
            (search.supportFragmentManager.findFragmentByTag("songInfoDialog") as? SongInfoDialogFragment)?.takeIf { it.view != null }
        }
    }

    /** Back on a search screen that shows results (another screen was opened over it and closed), the search key opens a new search. */
    @Test
    fun searchKeyAfterReturnStartsNewSearch() {
        val controller = Robolectric.buildActivity(SearchActivity::class.java).setup()
        val search = controller.get()
        val fragment = search.supportFragmentManager.findFragmentById(R.id.content) as SearchFragment
        fragment.setSearchQuery("harbour", true)
        waitFor("the results") { fragment.mRowsAdapter.size().takeIf { it > 0 } }

        controller.pause().stop().restart().start().resume()
        search.onSearchRequested()
        assertEquals(SearchActivity::class.java.name, shadowOf(search).nextStartedActivity?.component?.className)
    }

    /** The TV's search provider answers a query through a ContentResolver from the stored catalog. */
    @Test
    fun searchProviderAnswersQuery() {
        // The catalog is stored as FilesWorker's full sync stores it (its worker does not run here).
        runBlocking {
            val koin = GlobalContext.get()
            val songs = koin.get<SongManager>()
            val catalog = koin.get<AppDatabase>().catalogDao
            catalog.clearAndRefresh(songs.getAllSongChecksums().mapIndexed { i, it ->
                CatalogEntry(songId = it.songId, meta = it.meta, content = it.content, ranking = i)
            })
            songs.syncSongList(SongListFilter.Ids(catalog.getAllSongIds()))
        }
        Robolectric.setupContentProvider(SearchProvider::class.java, "com.syvitro.kfandroid.search")
        val resolver = ApplicationProvider.getApplicationContext<KarafunTvApplication>().contentResolver
        val uri = Uri.parse("content://com.syvitro.kfandroid.search/search_suggest_query")
        // Room refuses the main thread: the system asks the provider from a binder thread.
        val titles = Executors.newSingleThreadExecutor().submit<List<String>> {
            resolver.query(uri, null, null, arrayOf("static"), null)!!.use { c ->
                generateSequence { if (c.moveToNext()) c.getString(c.getColumnIndexOrThrow("suggest_text_1")) else null }.toList()
            }
        }.get(20, TimeUnit.SECONDS)
        // "static" is in a title (Summer Static) and in an artist's name (Northbound Static's song).
        assertEquals(setOf("Summer Static", "Highway Without Lights"), titles.toSet())
    }

    /** The search for [query] on a new search screen, and its suggestion row once shown. */
    private fun searchSuggestions(query: String): Triple<SearchActivity, SearchFragment, () -> ListRow?> {
        val search = Robolectric.buildActivity(SearchActivity::class.java).setup().get()
        val fragment = search.supportFragmentManager.findFragmentById(R.id.content) as SearchFragment
        fragment.setSearchQuery(query, true)
        val header = search.getString(R.string.apps_suggestion)
        return Triple(search, fragment) {
            fragment.mRowsAdapter.let { rows -> (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }.firstOrNull { it.headerItem.name == header } }
        }
    }

    /** A song suggestion the search found, picked, asks to confirm the vote; confirmed, the vote is sent. */
    @Test
    fun suggestionVoteIsConfirmedThenSent() {
        backend.suggestionVotes.clear()
        val (search, fragment, suggestionRow) = searchSuggestions("comet")
        val row = waitFor("the suggestion") { suggestionRow() }
        val item = row.adapter.get(0) as UISuggestion
        assertEquals("Velvet Comet", item.suggestion.title)
        fragment.childFragmentManager.fragments.filterIsInstance<RowsSupportFragment>().first()
            .onItemViewClickedListener.onItemClicked(null, item, null, row)

        val dialog = waitFor("the vote confirmation") { (fragment.childFragmentManager.findFragmentByTag("vote") as? KFDialog)?.view }
        assertEquals(search.getString(R.string.kfm_popup_suggestion_song_title), dialog.findViewById<TextView>(R.id.txv_title).text.toString())
        dialog.findViewById<View>(R.id.btn_positive).performClick()
        waitFor("the vote sent") { backend.events.takeIf { "suggestion:501:vote" in it } }
    }
}
