/*
 * Lays out four settings entries in a grid of one row and four columns, with 8dp spacing between
 * items. Each entry has a title string, an icon and a string key. The size and spacing values and
 * the presenter are overrides that the base grid class reads, and the item list is handed to it
 * once the view exists.
 */
package com.syvitro.kfandroid.settings

import android.os.Bundle
import android.view.View
import androidx.activity.result.b_2
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.ui.KarafunGridFragment
import extensions.dpToPx
import griditems.SettingsItem
import uihelpers.GridItemPresenter

class SettingsGridFragment : KarafunGridFragment<SettingsItem>() {
    override val rowCount: Int
        get() = 1

    override val columnCount: Int
        get() = 4

    /**
     * dpToPx runs on every read, so the spacing follows the current screen density rather than a
     * fixed pixel count.
     */
    override val itemSpacing: Int
        get() = 8.dpToPx()

    override fun createPresenter(): b_2 = GridItemPresenter(0)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val menuItems = listOf(
            SettingsItem(
                title = getString(R.string.kfm_account),
                icon = R.drawable.ic_profile_32,
                key = "account"
            ),
            SettingsItem(
                title = getString(R.string.kfm_playback),
                icon = R.drawable.ic_round_play_32,
                key = "playback"
            ),
            SettingsItem(
                title = getString(R.string.remote_settings_title),
                icon = R.drawable.ic_remote_32,
                key = "remote"
            ),
            SettingsItem(
                title = getString(R.string.kfm_about),
                icon = R.drawable.ic_info_32,
                key = "support"
            )
        )
        // Called after super.onViewCreated so the base class has set up its view first. The four
        // entries exactly fill the single row of four columns.
        setItems(menuItems)
    }
}
