/*
 * Shows karaoke items in a RecyclerView. List changes are diffed by an AsyncListDiffer, which
 * reports the resulting inserts, removes and moves back to this adapter. Each row holder gets the
 * offline, queue and preference managers plus the click listener, and binding only sets the
 * holder's karaoke.
 */
package com.syvitro.kfandroid.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.AdapterListUpdateCallback
import androidx.recyclerview.widget.AsyncDifferConfig
import androidx.recyclerview.widget.AsyncListDiffer
import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager

open class SongListAdapter(val layoutInflater: LayoutInflater,
                           val offlineManager: OfflineManager,
                           val queueManager: QueueManager,
                           val preferencesManager: PreferencesManager,
                           val listener: (KFKaraoke) -> Any) :
        RecyclerView.Adapter<SongListViewHolder>() {


    /**
     * Items are compared with KARAOKE_CALLBACK, and AdapterListUpdateCallback turns the diff
     * result into notify calls on this adapter.
     */
    private val mHelper = AsyncListDiffer(
            AdapterListUpdateCallback(this),
            AsyncDifferConfig.Builder(KARAOKE_CALLBACK).build())

    /**
     * Reads return the differ's current list, which keeps the old contents until a submitted
     * list's diff finishes. Writes only submit, so count and bind always read the same snapshot.
     */
    open var items : List<KFKaraoke>
        get() =mHelper.currentList
        set(value) {
         mHelper.submitList(value)
        }

    override fun onBindViewHolder(holder: SongListViewHolder, position: Int) {

        holder.karaoke = items[position]

    }

    override fun getItemCount(): Int {

        return items.count()

    }

    /**
     * Replaces the item with the same id at its old position by submitting a changed copy. If no
     * item has that id, nothing is submitted. A copy is needed because the differ compares the new
     * list with the current one.
     */
    fun updateItem(playable: KFKaraoke) {

        val mutableList : MutableList<KFKaraoke> = items.toMutableList()
        val pos = items.indexOfFirst { it.id == playable.id }

        if (pos >= 0) {
            mutableList.removeAt(pos)
            mutableList.add(pos, playable)
            items = mutableList
        }
    }

    /**
     * Every row uses the item_karaoke layout, and each holder gets the same listener for taps.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SongListViewHolder {

        return SongListViewHolder(layoutInflater.context,
                offlineManager,
                queueManager,
                preferencesManager,
                layoutInflater.inflate(R.layout.item_karaoke, parent, false),
                listener)

    }

}
