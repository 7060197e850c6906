/*
 * Feeds a RecyclerView a mixed list in which Header items become separator rows and every other
 * item is bound as a HistoryKaraoke row. getItemViewType tests each item for Header,
 * onCreateViewHolder uses that type to inflate either the separator layout or a LastPlayedHolder,
 * and onBindViewHolder casts holder and item by the same test. The queue, offline and preferences
 * managers and the click listener are passed into each song holder.
 */
package com.syvitro.kfandroid.mysongs

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.history.HistoryKaraoke
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager

internal class HistoryAdapter(
    val layoutInflater: LayoutInflater,
    val queueManager: QueueManager,
    val offlineManager: OfflineManager,
    val preferencesManager: PreferencesManager,
    val listener: (KFKaraoke) -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(AnyComparator) {

    /**
     * View type for any item that is not a Header.
     */
    private val SONG = 0

    private val HEADER = 1

    /**
     * The same instance check decides the type here and in onBindViewHolder, so holder and item
     * casts agree.
     */
    override fun getItemViewType(position: Int): Int {
        val first = getItem(position)
        return when (first) {
            is Header -> HEADER
            else -> SONG
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // Separator rows get only the inflated view, with no managers or listener.
            HEADER -> {
                val itemView = layoutInflater.inflate(R.layout.item_history_separator, parent, false)
                HistoryTitleHolder(itemView)
            }
            else -> LastPlayedHolder(
                layoutInflater.context,
                offlineManager,
                queueManager,
                preferencesManager,
                layoutInflater.inflate(R.layout.item_karaoke, parent, false),
                listener
            )
        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // Any non-Header item must be a HistoryKaraoke, or the cast below throws
        // ClassCastException.
        when (getItemViewType(position)) {
            HEADER -> {
                (holder as HistoryTitleHolder).setTitle(
                    (getItem(position) as Header).title
                )
            }
            else -> {
                (holder as LastPlayedHolder).setLastPlayed(
                    getItem(position) as HistoryKaraoke
                )
            }
        }
    }

}
