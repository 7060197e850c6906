/*
 * Hosts a three-tab pager of the user's own songs (favorites, offline, history) and keeps each
 * tab's track-count subtitle current. While resumed, it listens on the event bus. Favorite,
 * offline and history events, and finished downloads, each call coroutineHelper.update. That runs
 * update, which reads counts from the managers, rewrites the subtitles and then calls
 * updateHeader. coroutineHelper is created in onCreate, before onResume registers for events.
 */
package com.syvitro.kfandroid.mysongs

import android.os.Bundle

import com.syvitro.kfandroid.MenuItem
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.SelectedTabEvent
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.download.DownloadProgressEvent
import com.syvitro.kfandroid.core.favorites.FavoriteEvent
import com.syvitro.kfandroid.core.history.HistoryEvent
import com.syvitro.kfandroid.core.offline.OfflineDownloadEvent
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.getModule
import com.syvitro.kfandroid.home.AbstractPagerFragment
import com.syvitro.kfandroid.home.Tab

import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MySongFragment : AbstractPagerFragment() {

    companion object {
        fun newInstance(): MySongFragment = MySongFragment()
    }

    /**
     * Assigned in onCreate; any handler or update call before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var coroutineHelper: CoroutineHelper

    /**
     * These getters look the manager up on every access instead of caching it.
     */
    val favoriteManager get() = getModule().favoritesManager
    val offlineManager get() = getModule().offlineManager
    val historyManager get() = getModule().historyManager
    val sessionManager get() = getModule().sessionManager

    /**
     * Each tab is built once per fragment instance, so tabs returns the same objects on every call
     * and update can change their subtitles.
     */
    val favoriteTab =
        Tab(
            R.color.favorites,
            R.drawable.icn_heart,
            R.string.kfm_favorite,
            null,
            PageView(activity, "mysongs favorites", "mysongs")) {
            FavoriteFragment.newInstance()
        }

    val offlineTab =
        Tab(
            R.color.offline,
            R.drawable.offline_icon,
            R.string.kfm_offline,
            null,
            PageView(activity, "mysongs offlines", "mysongs")) {
            OfflineFragment.newInstance()
        }

    val historyTab =
        Tab(
            R.color.history,
            R.drawable.last_played_icon,
            R.string.kfm_last_played,
            null,
            PageView(activity, "mysongs history", "mysongs")) {
            HistoryFragment.newInstance()
        }

    override val tabs: List<Tab>
            get() = listOf(favoriteTab, offlineTab, historyTab)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Gives the helper the lifecycle and the suspend refresh; every event handler below goes
        // through it.
        coroutineHelper = CoroutineHelper(lifecycle, ::update)
    }

    override fun onResume() {
        super.onResume()
        // Paired with unregister in onPause, so subtitles refresh from events only while the
        // fragment is resumed.
        eventBus.register(this)
        eventBus.post(TitleEvent(resources.getString(R.string.kfm_my_karaoke)))
        eventBus.post(SelectedTabEvent(MenuItem.FAVORITE))
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onFavoritesEvent(event: FavoriteEvent) {
        coroutineHelper.update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onOfflinesEvent(event: OfflineDownloadEvent) {
        coroutineHelper.update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadProgressEvent(event: DownloadProgressEvent) {
        // Intermediate progress is ignored; only a completed download (progress 100 or more)
        // triggers a refresh.
        if (event.progress >= 100)
            coroutineHelper.update()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onHistoryEvent(event: HistoryEvent) {
        coroutineHelper.update()
    }

    internal suspend fun update() {
        favoriteTab.subtitle = resources.getString(
            R.string.kfm_nb_tracks,
            favoriteManager.getFavoritesCount()
        )
        // Example: 3 downloaded of 5 offline tracks gives the synchronising string with 3 and 5.
        // At 5 of 5 it shows the plain count of 5.
        offlineTab.subtitle = offlineManager.getDownloadedCount().let { downloaded ->
            offlineManager.getOfflinesCount().let { nbOffline ->
                if (downloaded >= nbOffline) {
                    resources.getString(R.string.kfm_nb_tracks, nbOffline)
                } else {
                    resources.getString(
                        R.string.kfm_nb_tracks_synchronising,
                        downloaded, nbOffline
                    )
                }
            }
        }
        historyTab.subtitle =
            resources.getString(
                R.string.kfm_nb_tracks,
                historyManager.getHistoryCount()
            )
        // Called only after all three subtitles are assigned.
        updateHeader()
    }
}
