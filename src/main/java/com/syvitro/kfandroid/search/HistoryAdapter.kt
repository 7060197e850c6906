/*
 * Shows search history strings in a RecyclerView. It inflates one row per entry and gives each
 * HistoryHolder the click callback, so a tapped row reports its string.
 */
package com.syvitro.kfandroid.search

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R

internal class HistoryAdapter(
    val layoutInflater: LayoutInflater,
    val selectionHandler: (String) -> Unit,
) : RecyclerView.Adapter<HistoryHolder>() {

    /**
     * Replacing this list does not notify the adapter, so callers must call a notify method
     * afterwards for the rows to change.
     */
    var history: List<String> = listOf()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): HistoryHolder {
        val view = layoutInflater.inflate(R.layout.item_search_history, parent, false)
        return HistoryHolder(view, selectionHandler)
    }

    override fun getItemCount(): Int {
        return this.history.size
    }

    override fun onBindViewHolder(holder: HistoryHolder, position: Int) {
        holder.history = history[position]
    }
}
