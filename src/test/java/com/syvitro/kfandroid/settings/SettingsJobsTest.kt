package com.syvitro.kfandroid.settings

import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartActivity
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.input_audio.core.manager.InputControlManager
import com.syvitro.kfandroid.main.MainActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/** The settings jobs, signed in on the backend stand-in: the dialog the browse screen opens and a page of it. */
class SettingsJobsTest : StartedApp() {

    /**
     * Runs what the test left on the main looper before Robolectric drops it: Compose's one-per-JVM
     * main dispatcher would otherwise keep waiting for a dropped callback and recompose nothing again.
     */
    private var screen: ActivityController<MainActivity>? = null

    @After
    fun drainMainLooper() {
        screen?.pause()?.stop()?.destroy()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Idles the main looper until [probe] gives a value, for at most 20 s. */
    private fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /** The clickable node of the dialog's Compose content that shows [text], merged as a user sees it. */
    private fun node(dialog: SettingsDialog, text: String): SemanticsNode? {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        dialog.dialog?.window?.decorView?.let(::walk)
        roots.forEach { it.measureAndLayoutForTest() } // Robolectric draws no frame to lay out a change
        fun find(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == text } &&
                n.config.getOrNull(SemanticsActions.OnClick) != null) n else n.children.firstNotNullOfOrNull(::find)
        return roots.firstNotNullOfOrNull { find(it.semanticsOwner.rootSemanticsNode) }
    }

    /**
     * The top bar's settings button opens the dialog; the queue page's switch stores "karaoke starts in pause";
     * the audio page's switch turns the microphone input over;
     * the account page's logout row signs the user out (the session has no login left) and the start screen opens.
     */
    @Test
    fun settingsPagesStoreStartInPauseAndLogOut() {
        openSession("singer@example.com", "letmesing")
        val prefs = RuntimeEnvironment.getApplication().getSharedPreferences("KarafunGlobalPreferences", Context.MODE_PRIVATE)
        assertFalse(prefs.getBoolean("startKaraokeOnPause", false))
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().also { screen = it }.get()

        waitFor("the settings button") { main.findViewById<View>(R.id.settings_button) }.performClick()
        val dialog = waitFor("the settings dialog") {
            main.supportFragmentManager.findFragmentByTag("SETTINGS") as? SettingsDialog
        }
        val queue = main.getString(R.string.kfm_song_queue)
        waitFor("the queue row") { node(dialog, queue) }.config[SemanticsActions.OnClick].action!!.invoke()
        val startsInPause = main.getString(R.string.kfm_karaoke_starts_in_pause)
        waitFor("the starts-in-pause row") { node(dialog, startsInPause) }.config[SemanticsActions.OnClick].action!!.invoke()

        waitFor("the stored setting") { prefs.getBoolean("startKaraokeOnPause", false).takeIf { it } }
        assertTrue(prefs.getBoolean("startKaraokeOnPause", false))

        // Back on the queue page shows the root again; the audio page's switch flips the microphone input.
        dialog.requireDialog().onBackPressed()
        val input = get<InputControlManager>()
        val wasEnabled = input.inputEnabledFlow.value
        waitFor("the audio row") { node(dialog, main.getString(R.string.apps_audio)) }.config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the microphone input row") { node(dialog, main.getString(R.string.settings_audio_input)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the flipped input") { (input.inputEnabledFlow.value != wasEnabled).takeIf { it } }

        // Back closes the page, then the dialog; settings opened again show the account page, whose logout signs out.
        while (dialog.isAdded) {
            dialog.requireDialog().onBackPressed()
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        }
        main.findViewById<View>(R.id.settings_button).performClick()
        val again = waitFor("the settings dialog again") {
            (main.supportFragmentManager.findFragmentByTag("SETTINGS") as? SettingsDialog)?.takeIf { it !== dialog }
        }
        waitFor("the account row") { node(again, main.getString(R.string.kfm_my_account)) }
            .config[SemanticsActions.OnClick].action!!.invoke()
        waitFor("the signed-in login") {
            node(again, main.getString(R.string.kfm_action_logout))?.takeIf { texts(again).contains("singer@example.com") }
        }.config[SemanticsActions.OnClick].action!!.invoke()

        val started = waitFor("the start screen") { shadowOf(main).nextStartedActivity }
        assertEquals(StartActivity::class.java.name, started.component?.className)
        assertTrue(get<SessionManager>().sessionFlow.value!!.isUserLoginEmpty)
        assertFalse(again.isAdded)
    }

    /** Every text the dialog's Compose content shows. */
    private fun texts(dialog: SettingsDialog): List<String> {
        val roots = mutableListOf<ViewRootForTest>()
        fun walk(v: View) {
            if (v is ViewRootForTest) roots += v
            if (v is ViewGroup) (0 until v.childCount).forEach { walk(v.getChildAt(it)) }
        }
        dialog.dialog?.window?.decorView?.let(::walk)
        fun all(n: SemanticsNode): List<String> =
            n.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + n.children.flatMap(::all)
        return roots.flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }
}
