package com.syvitro.kfandroid.setlist

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R

/**
 * One row offering to create a new setlist; a click runs [onCreateClick].
 */
class RowsAdapter(private val onCreateClick: () -> Unit) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount() = 1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        object : RecyclerView.ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_setlist, parent, false)) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder.itemView as TextView).setText(R.string.kfm_setlist_create_new)
        holder.itemView.setOnClickListener { onCreateClick() }
    }
}
