/*
 * Holds a history section header row; setting title stores the string and writes it to the
 * separator TextView.
 */
package com.syvitro.kfandroid.mysongs

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R

internal class HistoryTitleHolder(view: View) : RecyclerView.ViewHolder(view) {

    var title: String = ""
        set(value) {
            field = value
            itemView.findViewById<TextView>(R.id.history_separator_title).text = value
        }
}
