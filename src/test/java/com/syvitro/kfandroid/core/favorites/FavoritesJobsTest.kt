package com.syvitro.kfandroid.core.favorites

import android.os.Looper
import android.view.View
import androidx.leanback.widget.ListRow
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.main.CatalogFragment
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.presentation.model.UISong
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import java.time.Duration
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The favorites of a signed-in account, as the song info dialog of the browse screen changes them. */
class FavoritesJobsTest : StartedApp() {

    override fun <T : Any> waitFor(what: String, probe: () -> T?): T {
        val end = System.currentTimeMillis() + 20_000
        while (true) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
            androidx.compose.runtime.snapshots.Snapshot.sendApplyNotifications()
            probe()?.let { return it }
            if (System.currentTimeMillis() > end) throw AssertionError("timed out waiting for $what")
            Thread.sleep(50)
        }
    }

    /** Signs in, opens the browse screen and clicks the card of [title]; gives the song info dialog. */
    private fun openSongInfo(title: String): SongInfoDialogFragment {
        openSession("singer@example.com", "letmesing")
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
        return waitFor("the song info dialog") {
            (main.supportFragmentManager.findFragmentByTag("songInfoDialog") as? SongInfoDialogFragment)?.takeIf { it.view != null }
        }
    }

    /** "Add to favorites" of song info adds the song to the account's favorites on the backend, and "remove" takes it out. */
    @Test
    fun songInfoFavoriteReachesTheAccount() {
        val account = backend.accounts.first { it.login == "singer@example.com" }
        account.favorites.remove(101L)
        val dialog = openSongInfo("Glowing Over Town")
        dialog.requireView().findViewById<View>(R.id.tv_add_favorite).performClick()
        waitFor("the favorite on the account") { 101L.takeIf { it in account.favorites } }

        dialog.requireView().findViewById<View>(R.id.tv_remove_favorite).performClick()
        waitFor("the favorite removed from the account") { true.takeIf { 101L !in account.favorites } }
    }
}
