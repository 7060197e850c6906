package com.syvitro.kfandroid.quiz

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
        // The quizzes reach the list's view model from the stand-in, but its Compose list stays empty here, as the
        // song lists' do (see BrowseJobsTest); the list's texts are not checked.
    }
}
