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
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.main.QuizListFragment
import com.syvitro.kfandroid.main.QuizMore
import com.syvitro.kfandroid.main.SongListHostActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import java.time.Duration

/** The quiz jobs, signed in on the backend stand-in: the quiz list the catalog's quiz row opens. */
class QuizJobsTest : StartedApp() {

    /**
     * The browse screen's "more" card of the quiz row (its handler, SongListHostActivity.start) opens the quiz list
     * screen: ListItemActivity titled for quizzes, holding the quiz list.
     */
    @Test
    fun quizMoreOpensQuizList() {
        openSession("singer@example.com", "letmesing")
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        SongListHostActivity.start(main, QuizMore())
        val intent = shadowOf(main).nextStartedActivity
        val list = Robolectric.buildActivity(ListItemActivity::class.java, intent).setup().get()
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

    private fun composeRoot(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { composeRoot(g.getChildAt(it)) } }

    private fun textsOf(node: SemanticsNode): List<String> =
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + node.children.flatMap(::textsOf)
}
