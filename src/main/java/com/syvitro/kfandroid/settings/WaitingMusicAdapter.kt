/*
 * Binds a replaceable list of WaitingMusic items to rows and hands every row the same click
 * listener.
 */
package com.syvitro.kfandroid.settings

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic

internal class WaitingMusicAdapter(
    val layoutInflater: LayoutInflater,
    val listener: (WaitingMusic) -> (Any)
) : RecyclerView.Adapter<WaitingMusicViewHolder>() {

    /**
     * Assigning a new list does not redraw rows by itself, so the caller must notify the adapter
     * afterward.
     */
    var waitingMusics = listOf<WaitingMusic>()

    fun notifyChanged(music: WaitingMusic) {
        // indexOf matches by equals and returns the first equal entry.
        val position = waitingMusics.indexOf(music)
        notifyItemChanged(position)
    }

    override fun getItemCount(): Int = waitingMusics.size

    override fun onBindViewHolder(holder: WaitingMusicViewHolder, position: Int) {
        holder.waitingMusic = waitingMusics[position]
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): WaitingMusicViewHolder {
        val view = layoutInflater.inflate(R.layout.item_waitingmusic, parent, false)
        // Each new holder gets the shared listener once, when it is created.
        return WaitingMusicViewHolder(view, listener)
    }
}
