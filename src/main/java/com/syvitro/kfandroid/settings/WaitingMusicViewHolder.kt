/*
 * A row whose bound WaitingMusic drives its name text and the visibility of its check mark.
 */
package com.syvitro.kfandroid.settings

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusic

internal class WaitingMusicViewHolder(content: View, listener: (WaitingMusic) -> Any) :
    RecyclerView.ViewHolder(content) {

    /**
     * The initializer does not run the setter, so this placeholder leaves the views untouched
     * until the first bind.
     */
    var waitingMusic: WaitingMusic = WaitingMusic()
        set(value) {
            field = value

            itemView.findViewById<TextView>(R.id.waitingmusic_item_text).text = value.name

            // INVISIBLE keeps the check mark's space reserved, so unselected rows keep the same
            // layout.
            itemView.findViewById<TextView>(R.id.waitingmusic_item_check).visibility =
                if (value.selected) View.VISIBLE else View.INVISIBLE
        }

    init {
        // Reads the property when tapped, so a recycled holder reports the item it currently
        // shows.
        itemView.setOnClickListener { listener(waitingMusic) }
    }
}
