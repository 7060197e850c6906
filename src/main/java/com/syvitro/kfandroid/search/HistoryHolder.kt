/*
 * Binds one history string to a row whose root view must be a TextView, and reports it when
 * tapped.
 */
package com.syvitro.kfandroid.search

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView

internal class HistoryHolder(
    view: View,
    val selectionHandler: (String) -> Unit,
) : RecyclerView.ViewHolder(view) {
    var history: String = ""
        set(value) {
            field = value
            val v = itemView as TextView
            v.text = value
            // The listener reads the property at click time, so a recycled row reports its latest
            // string.
            v.setOnClickListener {
                selectionHandler.invoke(history)
            }
        }
}
