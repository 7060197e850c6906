package com.syvitro.kfandroid.mysongs

import android.os.Looper
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.leanback.widget.ListRow
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.StartedApp
import com.syvitro.kfandroid.main.CatalogFragment
import com.syvitro.kfandroid.main.MainActivity
import com.syvitro.kfandroid.presentation.model.UISong
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The my-songs jobs the TV program reaches from its screens, signed in on the backend stand-in. The browse screen has no
 * my-songs menu: the account's favorites (synced into the database by the session's work) are marked on the catalog's
 * song cards; today's history is in main/SongListJobsTest.
 */
class MySongsJobsTest : StartedApp() {


    /**
     * A song the account marked favorite (on another device: the stand-in's account holds it) is stored as a favorite by
     * the session's work, and its card in the browse screen's new releases row carries the favorite mark; another
     * song's card does not.
     */
    @Test
    fun favoriteSongIsMarkedOnItsCatalogCard() {
        backend.accounts.first { it.login == "singer@example.com" }.favorites.add(101L)
        openSession("singer@example.com", "letmesing")

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val catalog = waitFor("the catalog") {
            main.supportFragmentManager.findFragmentById(R.id.main_fragment)
                ?.childFragmentManager?.findFragmentById(R.id.down_focus_view) as? CatalogFragment
        }
        val header = main.getString(R.string.apps_new_releases)
        val row = waitFor("the new releases row") {
            catalog.adapter?.let { rows -> (0 until rows.size()).mapNotNull { rows.get(it) as? ListRow } }
                ?.firstOrNull { it.headerItem.name == header }
        }
        val songs = (0 until row.adapter.size()).mapNotNull { row.adapter.get(it) as? UISong }

        // Each card is bound by the row's own presenter, as the row binds it on screen.
        fun markShown(title: String): Boolean {
            val song = songs.first { it.song.title == title }
            val presenter = row.adapter.getPresenter(song)
            val holder = presenter.onCreateViewHolder(FrameLayout(main))
            presenter.onBindViewHolder(holder, song)
            return holder.view.findViewById<ImageView>(R.id.card_favorite).visibility == View.VISIBLE
        }
        // The row may be built before the account's favorites are read; its cards are marked once they are.
        waitFor("the favorite mark") { markShown("Glowing Over Town").takeIf { it } }
        assertEquals(false, markShown("Summer Static"))
    }
}
