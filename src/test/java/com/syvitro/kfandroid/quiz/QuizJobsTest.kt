package com.syvitro.kfandroid.quiz

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.runtime.snapshots.Snapshot
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.content.ContentActivity
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.main.QuizListFragment
import com.syvitro.kfandroid.main.QuizMore
import com.syvitro.kfandroid.main.CatalogFragment
import com.syvitro.kfandroid.remotelogin.LoginActivity
import com.syvitro.kfandroid.ui.KFDialog
import androidx.leanback.widget.ListRow
import androidx.compose.ui.semantics.SemanticsActions
import androidx.core.view.isVisible
import androidx.fragment.app.FragmentActivity
import android.content.Intent
import com.syvitro.kfandroid.core.history.HistoryManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.queue.quiz.QueueQuizHandlerImpl
import com.syvitro.kfandroid.core.queue.quiz.playNowQuiz
import com.syvitro.kfandroid.core.setlist.SetlistManager
import com.syvitro.kfandroid.database.AppDatabase
import kotlinx.coroutines.flow.first
import android.widget.TextView
import com.syvitro.kfandroid.data.model.queue.QueueQuizItem
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfengine.KFEItemType
import stubs.engine.ShadowKFEngine
import com.syvitro.kfandroid.databinding.FragmentSongInfoBinding
import com.syvitro.kfandroid.main.SongListActivity
import com.syvitro.kfandroid.player.PlayerManagerImpl
import com.syvitro.kfandroid.quiz.info.QuizRankingsDialog
import com.syvitro.kfengine.KFEUserIdentifier
import com.syvitro.kfengine.KFEUserStats
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.robolectric.RuntimeEnvironment
import java.util.Date
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The quiz jobs, signed in on the backend stand-in: the quiz list the catalog's quiz row opens, a quiz's info, play and rankings. */
class QuizJobsTest : StartedApp() {

    /**
     * The browse screen's "more" card of the quiz row opens the quiz list screen: ListItemActivity titled for quizzes,
     * holding the quiz list.
     */
    @Test
    fun quizMoreOpensQuizList() {
        openSession("singer@example.com", "letmesing")
        val list = openQuizList()
        assertTrue(list.supportFragmentManager.findFragmentById(R.id.main_fragment) is QuizListFragment)
        assertEquals(list.getString(R.string.kfm_quiz), list.getBinding().tvContentTitle.text.toString())
        // The list shows each quiz by its title and details, once its Compose root is laid out (Robolectric draws
        // no frame, where a device's draw pass would lay it out).
        val end = System.currentTimeMillis() + 20_000
        var texts = listOf<String>()
        while (listOf("Decades Mix", "Night Drive").any { t -> texts.none { it.startsWith(t) } }) {
            assertTrue("the quiz titles, shown: $texts", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Snapshot.sendApplyNotifications()
            val root = composeRoot(list.window.decorView)
            root?.measureAndLayoutForTest()
            texts = root?.let { r -> textsOf(r.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            Thread.sleep(50)
        }
    }

    /** A quiz picked in the quiz list opens its info dialog, titled with the quiz, offering to play it and its rules, and no favorites. */
    @Test
    fun quizClickOpensItsInfo() {
        openSession("singer@example.com", "letmesing")
        val info = openQuizInfo(openQuizList(), "Decades Mix")
        val binding = FragmentSongInfoBinding.bind(info.requireView())
        assertEquals("Decades Mix", binding.tvSongTitle.text.toString())
        assertTrue(binding.tvPlayNow.isVisible && binding.tvQuizRules.isVisible)
        assertFalse(binding.tvAddToQueue.isVisible || binding.tvViewLyrics.isVisible)
        assertFalse("favorites offered", binding.tvAddFavorite.isVisible || binding.tvRemoveFavorite.isVisible)
    }

    /** The info dialog's rules row opens the content screen on the quiz rules, which shows its sections and its mini games action. */
    @Test
    fun rulesRowOpensTheQuizRules() {
        openSession("singer@example.com", "letmesing")
        val list = openQuizList()
        val info = openQuizInfo(list, "Decades Mix")
        FragmentSongInfoBinding.bind(info.requireView()).tvQuizRules.performClick()
        val intent = shadowOf(list).nextStartedActivity
        assertEquals(ContentActivity::class.java.name, intent.component!!.className)
        val rules = Robolectric.buildActivity(ContentActivity::class.java, intent).setup().get()
        waitForTexts(rules.window.decorView, rules.getString(R.string.kfm_quiz_rules),
            rules.getString(R.string.kfm_rules_quiz_section_title), rules.getString(R.string.kfm_rules_quiz_section_description),
            rules.getString(R.string.kfm_quiz_rules_view_mini_games))
    }

    /** The info dialog's "play now" puts the quiz first in the queue, and the player starts it. */
    @Test
    fun playStartsTheQuiz() {
        openSession("singer@example.com", "letmesing")
        playFromInfo("Decades Mix")
    }

    /**
     * With a quiz playing, "play now" in a quiz's info (here the same quiz again, the one quiz the stand-in's free account
     * plays) skips it: the new entry plays, alone in the queue.
     */
    @Test
    fun playNowDuringAQuizSkipsIt() {
        openSession("singer@example.com", "letmesing")
        playFromInfo("Decades Mix")
        val player = get<PlayerManagerImpl>()
        val first = player.currentlyPlaying!!.id
        FragmentSongInfoBinding.bind(openQuizInfo(openQuizList(), "Decades Mix").requireView()).tvPlayNow.performClick()
        waitUntil("the new entry playing") { player.currentlyPlaying!!.id != first && player.playStateFlow.value == EngineState.Playing }
        waitUntil("the first entry gone") { runBlocking { get<AppDatabase>().queueDao.getAllQueue() }.map { it.id } == listOf(player.currentlyPlaying!!.id) }
    }

    /** Playing a quiz now through the handler's extension, with a quiz playing, plays the new entry. */
    @Test
    fun playNowQuizDuringAQuizPlaysIt() {
        openSession("singer@example.com", "letmesing")
        playFromInfo("Decades Mix")
        val player = get<PlayerManagerImpl>()
        val first = player.currentlyPlaying!!.id
        runBlocking { get<QueueQuizHandlerImpl>().playNowQuiz((player.currentlyPlaying as QueueQuizItem).quiz) }
        waitUntil("the new entry playing") { player.currentlyPlaying!!.id != first && player.playStateFlow.value == EngineState.Playing }
    }

    /**
     * A quiz played (written to the history with its players' final stats, as the player does when the engine ends
     * it) shows in today's history; picked there,
     * its info offers the rankings, which list the players by rank.
     */
    @Test
    fun playedQuizShowsItsRankings() {
        openSession("singer@example.com", "letmesing")
        playFromInfo("Decades Mix")
        val history = get<HistoryManager>()
        val played = runBlocking { history.addEntryToHistory(get<PlayerManagerImpl>().currentlyPlaying!!) }!!
        history.updateHistoryStatsEntry(played, KFEUserStats(KFEUserIdentifier(KFEUserIdentifier.Type.Local, 1, null), "Ana", 1200, 0),
            KFEUserStats(KFEUserIdentifier(KFEUserIdentifier.Type.Local, 2, null), "Ben", 900, 1))
        // The stats are stored in the background: the history screen's item carries them once they are in.
        waitUntil("the stats stored") { runBlocking { HistoryManager.observeHistory(history).first() }.any { it.rankings.isNotEmpty() } }

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SongListActivity::class.java).putExtra("date", Date())
        val today = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        val info = openQuizInfo(today, "Decades Mix")
        val rankings = FragmentSongInfoBinding.bind(info.requireView()).tvQuizRankings
        waitUntil("the rankings offered") { rankings.isVisible }
        rankings.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val dialog = today.supportFragmentManager.findFragmentByTag("quizRankingsDialog") as QuizRankingsDialog
        val texts = waitForTexts(dialog.dialog!!.window!!.decorView, "Ana", "Ben")
        assertTrue("ranked: $texts", texts.indexOf("Ana") < texts.indexOf("Ben"))
    }

    /**
     * A quiz played to its end without players' stats (the player writes it to the history as the engine ends it) shows
     * in today's history; its info offers no rankings, as it has none.
     */
    @Test
    fun playedQuizWithoutStatsOffersNoRankings() {
        openSession("singer@example.com", "letmesing")
        playFromInfo("Decades Mix")
        waitUntil("the quiz played to its end") {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(10))
            runBlocking { get<AppDatabase>().queueDao.getAllQueue() }.isEmpty()
        }

        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, SongListActivity::class.java).putExtra("date", Date())
        val today = Robolectric.buildActivity(SongListActivity::class.java, intent).setup().get()
        val binding = FragmentSongInfoBinding.bind(openQuizInfo(today, "Decades Mix").requireView())
        assertTrue("the history's info", binding.tvRemoveFromHistory.isVisible)
        assertFalse("the rankings offered", binding.tvQuizRankings.isVisible)
    }

    /**
     * A quiz's info adds the quiz to the setlist chosen in its setlist chooser: the account's setlist holds it on the
     * backend stand-in, and the app stores the setlist the backend answers with the quiz entry and its quiz count.
     */
    @Test
    fun quizAddedToChosenSetlistFromItsInfo() {
        openSession("singer@example.com", "letmesing")
        runBlocking { get<SetlistManager>().updateSetlists().getOrThrow() }
        val list = openQuizList()
        val info = openQuizInfo(list, "Decades Mix")
        FragmentSongInfoBinding.bind(info.requireView()).tvQuizSetlist.performClick()
        fun View.texts(): List<TextView> = (this as? ViewGroup)?.let { g -> (0 until g.childCount).flatMap { g.getChildAt(it).texts() } }
            ?: listOfNotNull(this as? TextView)
        var warmUp: TextView? = null
        waitUntil("the setlist Warm-up in the chooser") {
            warmUp = (list.supportFragmentManager.findFragmentByTag("quizChooseDialog") as? SetlistQuizChooseFragment)?.view
                ?.texts()?.firstOrNull { it.text == "Warm-up" }
            warmUp != null
        }
        warmUp!!.performClick()
        waitUntil("the quiz in Warm-up") { synchronized(backend.setlists) { backend.setlists[1]!!.entries.any { it.ref == "q_1" } } }
        val dao = get<AppDatabase>().setlistDao
        waitUntil("the quiz stored in Warm-up") { runBlocking { dao.getSetlist(1)?.quizCount == 1 && dao.getSetlistSongs(1).first().any { it.quizId == 1 } } }
    }

    /** Signed out, the quiz info's "add to setlist" asks for the sign-in, whose button opens the QR login screen. */
    @Test
    fun signedOutAddToSetlistAsksForLogin() {
        openSession()
        val list = openQuizList()
        FragmentSongInfoBinding.bind(openQuizInfo(list, "Decades Mix").requireView()).tvQuizSetlist.performClick()
        val request = waitFor("the sign-in request") { (list.supportFragmentManager.findFragmentByTag("error") as? KFDialog)?.view }
        assertEquals(list.getString(R.string.kfm_popup_auth_add_setlist_desc), request.findViewById<TextView>(R.id.txv_message).text.toString())
        request.findViewById<View>(R.id.btn_positive).performClick()
        assertEquals(LoginActivity::class.java.name, waitFor("the QR login screen") { shadowOf(list).nextStartedActivity }.component?.className)
    }

    /** The quiz list screen, opened by the browse screen's quiz row's "more" card, clicked through the rows' click listener. */
    private fun openQuizList(): ListItemActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val catalog = waitFor("the catalog") {
            main.supportFragmentManager.findFragmentById(R.id.main_fragment)
                ?.childFragmentManager?.findFragmentById(R.id.down_focus_view) as? CatalogFragment
        }
        // The rows are built at once, when the catalog state resolves.
        val rows = waitFor("the catalog rows") { catalog.adapter?.takeIf { it.size() > 0 } }
        val row = (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow }.first { it.headerItem.name == main.getString(R.string.kfm_quiz) }
        val more = (0 until row.adapter.size()).map { row.adapter.get(it) }.filterIsInstance<QuizMore>().single()
        catalog.onItemViewClickedListener.onItemClicked(null, more, null, row)
        val intent = shadowOf(main).nextStartedActivity
        return Robolectric.buildActivity(ListItemActivity::class.java, intent).setup().get()
    }

    /** Picks the item titled [title] in [screen]'s Compose list; the quiz info dialog it opens. */
    private fun openQuizInfo(screen: FragmentActivity, title: String): QuizInfoDialogFragment {
        waitForTexts(screen.window.decorView, title)
        val node = nodesOf(composeRoot(screen.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
            .first { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.startsWith(title) } }
        node.config[SemanticsActions.OnClick].action!!.invoke()
        shadowOf(Looper.getMainLooper()).idle()
        val info = screen.supportFragmentManager.findFragmentByTag("quizInfoDialog") as QuizInfoDialogFragment
        assertTrue(info.isResumed)
        return info
    }

    /**
     * Opens the quiz list, the info of quiz [title] and plays it: the player's item is the quiz, from the queue's head,
     * and the engine stand-in, given the quiz's questions, plays it.
     */
    private fun playFromInfo(title: String) {
        val info = openQuizInfo(openQuizList(), title)
        FragmentSongInfoBinding.bind(info.requireView()).tvPlayNow.performClick()
        val player = get<PlayerManagerImpl>()
        waitUntil("the quiz playing") { (player.currentlyPlaying as? QueueQuizItem)?.quiz?.title == title }
        waitUntil("the queue's head is the quiz") { get<QueueManager>().queueState.value?.id == player.currentlyPlaying!!.id }
        waitUntil("the engine plays the quiz (engine ${ShadowKFEngine.current()})") { player.playStateFlow.value == EngineState.Playing }
        assertEquals(KFEItemType.Quiz, ShadowKFEngine.current().itemType)
        assertTrue("the quiz's questions", ShadowKFEngine.current().quizConfig.questions.isNotEmpty())
    }

    private fun waitUntil(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + 20_000
        while (!done()) {
            assertTrue("waiting for $what", System.currentTimeMillis() < end)
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            Thread.sleep(50)
        }
    }

    /** Lays out the Compose root under [view] until it shows texts starting with each of [wanted]; the texts shown. */
    private fun waitForTexts(view: View, vararg wanted: String): List<String> {
        var texts = listOf<String>()
        waitUntil("${wanted.toList()}, shown: $texts") {
            Snapshot.sendApplyNotifications()
            val root = composeRoot(view)
            root?.measureAndLayoutForTest()
            texts = root?.let { r -> textsOf(r.semanticsOwner.unmergedRootSemanticsNode) }.orEmpty()
            wanted.all { t -> texts.any { it.startsWith(t) } }
        }
        return texts
    }

    private fun nodesOf(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::nodesOf)

    private fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)
}
