/*
 * Fills the end-session queue row with either a session-ended label or an ends-here label followed
 * by the time left, split into hours and minutes.
 */
package com.syvitro.kfandroid.queue

import android.content.res.Resources
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.R
import android.widget.TextView

// The views of item_end_session, looked up on the row's view.
private val View.time_left_label: TextView get() = findViewById(R.id.time_left_label)
private val View.time_left: TextView get() = findViewById(R.id.time_left)

class EndSessionViewHolder(content: View, val resources: Resources): RecyclerView.ViewHolder(content) {

    fun setTimeLeft(minuteLeft: Long) {
        // A negative count means the session is over, so only the label is shown.
        if(minuteLeft < 0) {
            itemView.time_left_label.text = resources.getString(R.string.pro_session_has_ended)
            itemView.time_left.visibility = View.GONE
        } else {
            itemView.time_left_label.text = resources.getString(R.string.pro_session_ends_here)
            // One minute is added before the split: 59 gives 1 and 0, 125 gives 2 and 6, and 0
            // gives 0 and 1.
            val m = minuteLeft + 1;
            itemView.time_left.text = resources.getString(R.string.delay_format, m / 60, m % 60)
            // Reset to VISIBLE because a recycled holder may have hidden it in the ended branch.
            itemView.time_left.visibility = View.VISIBLE
        }
    }

}
