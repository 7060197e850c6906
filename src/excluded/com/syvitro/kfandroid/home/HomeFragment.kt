/*
 * Home screen pager with four discovery tabs: playlists, styles, tops and new releases. Each Tab
 * carries its colour, icon, title, a PageView for analytics and a lambda that builds the tab's
 * fragment. onResume announces the home title and the selected menu item over the event bus.
 */
package com.syvitro.kfandroid.home

import com.syvitro.kfandroid.MenuItem
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.SelectedTabEvent
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView

class HomeFragment : AbstractPagerFragment() {

    /**
     * PageView receives activity as it is when getTabs runs, so it may be null if this is called
     * before the fragment is attached.
     */
    override fun getTabs() = listOf(
        Tab(
            R.color.playlist,
            R.drawable.tab_playlist,
            R.string.kfm_playlist,
            null,
            PageView(activity, "discover playlists", "discover")
        ) { PlaylistFragment.newInstance() },
        Tab(
            R.color.styles,
            R.drawable.tab_styles,
            R.string.kfm_genres,
            null,
            PageView(activity, "discover styles", "discover")
        ) { StylesFragment.newInstance() },
        Tab(
            R.color.tops,
            R.drawable.tab_popular,
            R.string.kfm_tops,
            null,
            PageView(activity, "discover tops", "discover")
        ) { PopularFragment.newInstance() },
        Tab(
            R.color.news,
            R.drawable.tab_latest,
            R.string.kfm_new_releases,
            null,
            PageView(activity, "discover news", "discover")
        ) { NewsFragment.newInstance() }
    )

    override fun onResume() {
        super.onResume()
        // Posted on every resume, so returning here restores the home title and menu selection.
        eventBus.post(TitleEvent(resources.getString(R.string.kfm_home)))
        eventBus.post(SelectedTabEvent(MenuItem.HOME))
    }

    companion object {
        fun newInstance(): HomeFragment {
            val fragment = HomeFragment()
            return fragment
        }
    }
}
