package com.syvitro.kfandroid.settings

import android.content.res.Resources
import com.syvitro.kfandroid.R
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.TitleEvent
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.analytics.Synctops
import com.syvitro.kfandroid.core.analytics.Syncmyfavorites
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.offline.FreePlanException
import com.syvitro.kfandroid.core.offline.LimitReachedException
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.offline.ProOnlyException
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.module
import com.syvitro.kfandroid.utils.freePlanError
import com.syvitro.kfandroid.utils.limitReachError
import com.syvitro.kfandroid.utils.proOnlyError
import org.greenrobot.eventbus.EventBus

val FILE_SIZE_MO = 5L

/**
 * Decimal step: 1000 MB make 1 GB.
 */
private const val K = 1000L

// Formats a size given in MB, switching to GB from 1000 MB on
fun Long.toSizeString(resources: Resources): String {
    return if (this < K) {
        resources.getString(
            R.string.size_mb, this
        )
    } else {
        // Integer division truncates: 1999 gives 1 GB, 2000 gives 2.
        resources.getString(R.string.size_gb, (this / K))
    }
}

class OfflineFragment : androidx.fragment.app.Fragment() {

    companion object {
        fun newInstance(): androidx.fragment.app.Fragment = OfflineFragment()
    }

    val eventBus: EventBus get() = this.module.eventBus
    val favoriteManager: FavoriteManager get() = this.module.favoritesManager
    val offlineManager: OfflineManager get() = this.module.offlineManager
    val karaokeManager: KaraokeManager get() = this.module.karaokeManager
    val sessionManager: SessionManager get() = this.module.sessionManager

    private lateinit var adapter: OfflineAdapter
    private lateinit var coroutineHelper: CoroutineHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // update() is handed to the helper as its callback and rebuilds the whole screen,
        // including a new adapter and fresh listeners, each time it runs.
        coroutineHelper = CoroutineHelper(lifecycle) { update() }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View = inflater.inflate(R.layout.fragment_offline, container, false)

    override fun onResume() {
        super.onResume()
        eventBus.post(TitleEvent(resources.getString(R.string.kfm_offline)))
    }

    private suspend fun update() {
        adapter = OfflineAdapter()
        requireView().findViewById<RecyclerView>(R.id.offline_lst).adapter = adapter
        requireView().findViewById<RecyclerView>(R.id.offline_lst).layoutManager = LinearLayoutManager(context)
        adapter.synchroItems = createOfflineList()

        // The size shown for favorites is an estimate: favorite count times FILE_SIZE_MO, e.g. 40
        // favorites give 40 * FILE_SIZE_MO.
        requireView().findViewById<TextView>(R.id.top_offline_item_size).text = favoriteManager.getFavoritesCount()
                .let { it * FILE_SIZE_MO }.toSizeString(resources)


        requireView().findViewById<Switch>(R.id.download_all_favorites).isChecked = offlineManager.favoriteAvailableOffline
        // Consuming the touch stops the switch from toggling for free-plan users; the error is
        // posted only on ACTION_DOWN so one tap yields one message rather than one per touch
        // event.
        requireView().findViewById<Switch>(R.id.download_all_favorites).setOnTouchListener { _, event ->
            // Without a session the user is treated as being on the free plan
            if (sessionManager.session?.isFreePlan ?: true) {
                if (event.action == MotionEvent.ACTION_DOWN) {
                    eventBus.post(freePlanError(context!!))
                }
                true
            } else {
                false
            }
        }
        requireView().findViewById<Switch>(R.id.download_all_favorites).setOnCheckedChangeListener { _, isChecked ->
            coroutineHelper.launch {
                try {
                    if (isChecked) {
                        offlineManager.favoriteAvailableOffline = true
                    } else {
                        //Display a warning when the user toggles off sync of all favorites
                        val favoriteCount = favoriteManager.getFavoritesCount()
                        // Same estimate as the header size, so the warning quotes the figure the
                        // user already saw.
                        val favoriteWeight = favoriteCount * FILE_SIZE_MO
                        AlertDialog.Builder(requireContext(), R.style.KarafunAlertDialog)
                                .setTitle(R.string.warning_unsync_top_title)
                                .setMessage(resources.getString(R.string.warning_unsync_top_desc, favoriteWeight.toSizeString(resources), favoriteCount))
                                .setPositiveButton(R.string.kfm_confirm) { _, _ ->
                                    offlineManager.favoriteAvailableOffline = false
                                }
                                .setNegativeButton(R.string.kfm_word_cancel) { _, _ ->
                                    requireView().findViewById<Switch>(R.id.download_all_favorites).isChecked = true
                                }
                                .setOnCancelListener { _ ->
                                    requireView().findViewById<Switch>(R.id.download_all_favorites).isChecked = true
                                }
                                .create().show()
                    }
                    // This is posted as soon as the dialog is shown, before the user confirms or
                    // cancels, so it reports the toggle rather than the final setting.
                    eventBus.post(Syncmyfavorites(isChecked))
                } catch (e: LimitReachedException) {
                    eventBus.post(limitReachError(context!!))
                } catch (e: FreePlanException) {
                    eventBus.post(freePlanError(context!!))
                }
            }
        }
        eventBus.post(PageView(activity, "settings offline", "settings"))
    }

    /**
     * The list is the "none" row, then fixed top sizes, then the whole catalog; the row order is
     * the display order.
     */
    private suspend fun createOfflineList(): List<OfflineDownload> = mutableListOf<OfflineDownload>().apply {
        val zero = resources.getString(R.string.settings_sync_none)
        // A count of 0 means nothing is kept offline; the holder hides the size text for it.
        add(OfflineDownload(zero, 0, false))

        for (number in listOf(50, 100, 200, 500, 1_000, 2_000, 5_000, 10_000, 20_000))
            // Tops of 500 titles or more are flagged pro, which shows the pro badge on that row.
            add(OfflineDownload(resources.getString(R.string.kfm_sync_offline_top_x, number), number, number.let { it >= 500 }))

        val catalog = resources.getString(R.string.settings_sync_catalog)
        // The catalog row uses the live catalog size, narrowed to Int, and is always flagged pro.
        add(OfflineDownload(catalog, karaokeManager.getCatalogSize().toInt(), true))
    }


    inner class OfflineAdapter : androidx.recyclerview.widget.RecyclerView.Adapter<OfflineViewHolder>() {
        override fun getItemCount(): Int = synchroItems.size
        override fun onBindViewHolder(holder: OfflineViewHolder, position: Int) {

            holder.offlineDownload = synchroItems[position]

        }

        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OfflineViewHolder {
            return this@OfflineFragment.layoutInflater.inflate(R.layout.item_settings_top_offline, parent, false).let {
                OfflineViewHolder(it)
            }
        }

        var synchroItems: List<OfflineDownload> = emptyList()
            set(value) {
                field = value
                notifyDataSetChanged()
            }
    }

    inner class OfflineViewHolder(view: View) : androidx.recyclerview.widget.RecyclerView.ViewHolder(view) {
        /**
         * The default value is only a placeholder until onBindViewHolder assigns a real item;
         * assigning triggers the setter that binds the views.
         */
        var offlineDownload: OfflineDownload = OfflineDownload()
            set(value) {
                field = value
                itemView.findViewById<TextView>(R.id.top_offline_item_text).text = value.title
                if (value.count > 0) {
                    itemView.findViewById<TextView>(R.id.top_offline_item_size).visibility = View.VISIBLE
                    itemView.findViewById<TextView>(R.id.top_offline_item_size).text = (value.count.let { it * FILE_SIZE_MO }).toSizeString(resources)
                } else {
                    // INVISIBLE rather than GONE keeps the row layout the same width whether or
                    // not a size is shown.
                    itemView.findViewById<TextView>(R.id.top_offline_item_size).visibility = View.INVISIBLE
                }
                itemView.findViewById<TextView>(R.id.top_offline_item_isPro).visibility = if (value.pro) View.VISIBLE else View.INVISIBLE
                // The check mark shows on the row whose count equals the saved top value, so the
                // "none" row (count 0) is checked when nothing is saved as a top.
                itemView.findViewById<TextView>(R.id.top_offline_item_check).visibility = if (offlineManager.getSaveTop() != value.count) View.INVISIBLE else View.VISIBLE
            }

        init {
            view.setOnClickListener {
                try {
                    // setSaveTop may refuse the choice with ProOnlyException or FreePlanException;
                    // Synctops is posted only when it succeeds.
                    offlineManager.setSaveTop(offlineDownload.count)
                    eventBus.post(Synctops(offlineDownload.count))
                } catch (e: ProOnlyException) {
                    eventBus.post(proOnlyError(context!!))
                }
                catch (e: FreePlanException){
                    eventBus.post(freePlanError(context!!))
                }
                // Every row is redrawn after a click, success or not, so the check mark moves to
                // the new choice and a rejected choice leaves the previous row checked.
                adapter.notifyDataSetChanged()
            }
        }
    }
}
