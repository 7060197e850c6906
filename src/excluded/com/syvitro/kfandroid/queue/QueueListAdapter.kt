/*
 * Adapts the queue to a RecyclerView that can hold one extra end-session row at view position
 * endSessionIndex, where -1 means there is no such row. Item count, view type and binding all
 * translate between view positions and content indices through modelToViewIndex and viewToModel.
 * Callers therefore pass content indices to notifyIdChange and the myNotify methods. Queue rows
 * receive the managers and both listeners, and the end-session row shows sessionMinuteLeft.
 */
package com.syvitro.kfandroid.queue

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfandroid.core.queue.QueueManager
import timber.log.Timber

class QueueListAdapter(
    val layoutInflater: LayoutInflater,
    val offlineManager: OfflineManager,
    val queueManager: QueueManager,
    val preferencesManager: PreferencesManager,
    val dragListener: ((QueueViewHolder) -> Any),
    val listener: ((QueueEntry, View) -> Any)
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var content: List<QueueEntry> = emptyList()
    /**
     * When this is null, binding leaves the end-session row's text as it was.
     */
    var sessionMinuteLeft: Long? = null
    var endSessionIndex: Int = -1

    override fun getItemViewType(position: Int): Int {
        if (endSessionIndex == position) {
            return 1     // end-session row
        }
        return 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, inPosition: Int) {
        try {
            // With endSessionIndex 2, view 3 binds content[2], and view 2 is the end-session row,
            // which ignores the mapped index; any exception, such as an index past the end of
            // content, is only logged.
            val position = viewToModel(inPosition)
            when (holder) {
                is QueueViewHolder -> {
                    holder.setQueueEntry(content[position])
                }
                is EndSessionViewHolder -> {
                    sessionMinuteLeft?.let {
                        holder.setTimeLeft(it)
                    }
                }
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 comes only from getItemViewType at endSessionIndex, so every other position gets
        // a queue row.
        return if (viewType != 1) {
            QueueViewHolder(
                layoutInflater.context, layoutInflater.inflate(R.layout.item_queue, parent, false),
                offlineManager, queueManager, preferencesManager, dragListener, listener
            )
        } else {
            EndSessionViewHolder(layoutInflater.inflate(R.layout.item_end_session, parent, false), layoutInflater.context.resources)
        }
    }

    override fun getItemCount(): Int {
        // With 5 entries and endSessionIndex 2 there are 6 rows.
        return if (endSessionIndex >= 0) {
            content.size + 1
        } else {
            content.size
        }
    }

    /**
     * With endSessionIndex 2, content 1 stays at view 1 and content 2 moves to view 3.
     */
    fun modelToViewIndex(index: Int): Int {
        // The end-session row shifts the positions after it
        return if (endSessionIndex >= 0 && index >= endSessionIndex) index + 1 else index
    }

    /**
     * Inverse of modelToViewIndex for queue rows only: the end-session position itself maps to the
     * index before it.
     */
    fun viewToModel(index: Int): Int {
        // The end-session row shifts the positions after it
        return if (endSessionIndex >= 0 && index >= endSessionIndex) index - 1 else index
    }

    fun notifyIdChange(id: Long) {
        // Only the first entry with that id is refreshed, and no match does nothing.
        val index = content.indexOfFirst { it.kfKaraoke.id == id }
        if (index >= 0) {
            notifyItemChanged(modelToViewIndex(index))
        }
    }

    /**
     * Takes a content index and converts it, but endSessionIndex itself is not shifted by any of
     * these calls.
     */
    fun myNotifyItemInserted(index: Int) {
        super.notifyItemInserted(modelToViewIndex(index))
    }

    fun myNotifyItemRemoved(startIndex: Int) {
        super.notifyItemRemoved(modelToViewIndex(startIndex))
    }

    fun myNotifyItemMoved(startIndex: Int, endIndex: Int) {
        super.notifyItemMoved(modelToViewIndex(startIndex), modelToViewIndex(endIndex))
    }

    fun myNotifyItemChanged(startIndex: Int) {
        super.notifyItemChanged(modelToViewIndex(startIndex))
    }

}
