/*
 * Lists playlists in a RecyclerView. The subscription header entry gets its own layout, and every
 * other entry becomes a playlist row. Both holder types share the event bus for their click
 * events.
 */
package com.syvitro.kfandroid.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playlists.Playlist

import org.greenrobot.eventbus.EventBus

internal class PlaylistAdapter(val eventBus: EventBus, val layoutInflater: LayoutInflater) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {


    /**
     * Each assignment redraws the whole list, with no diffing.
     */
    var content : List<Playlist> = emptyList()
        set (v) {
            field = v
            notifyDataSetChanged()
        }

    private val PLAYLIST = 0
    private val HEADER = 1



    override fun getItemViewType(position: Int): Int {

        // Matching uses equality with SUBSCRIPTION_HEADER, so any entry equal to it gets the
        // header layout.
        return when(content[position]) {
            SUBSCRIPTION_HEADER -> HEADER
            else -> PLAYLIST
        }

    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {

        // Header holders take no data, so only playlist rows are bound.
        if (holder is PlaylistViewHolder) {
            holder.playlist = content[position]
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {

        return if (viewType == HEADER)
            PlaylistHeaderViewHolder(layoutInflater.inflate(R.layout.subscription_header, parent, false), eventBus)
        else
            PlaylistViewHolder(layoutInflater.context, eventBus, layoutInflater.inflate(R.layout.item_playlist, parent,
                    false))

    }

    override fun getItemCount(): Int {

        return content.count()

    }

}
