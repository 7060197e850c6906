/*
 * Lyrics row of the info list. Binding gives its lyrics text a click handler that posts two events
 * carrying the karaoke id. hasSameArtistSongs shows or hides the suggestion title and separator.
 */
package com.syvitro.kfandroid.karaoke

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.Lyrics
import com.syvitro.kfandroid.core.karaoke.KFKaraoke

import org.greenrobot.eventbus.EventBus

class LyricsCell(val context: Context, val eventBus: EventBus, view: View) : RecyclerView.ViewHolder(view){

    /**
     * The initial true does not run the setter, so both views keep their inflated visibility until
     * the first assignment.
     */
    var hasSameArtistSongs:Boolean = true
        set(value) {
            field = value
            itemView.findViewById<TextView>(R.id.suggest_title).apply {
                this.visibility = if(value) View.VISIBLE else View.GONE
            }
            itemView.findViewById<View>(R.id.suggest_separator).apply {
                this.visibility = if(value) View.VISIBLE else View.GONE
            }
        }

    fun setKfKaraoke(kfKaraoke: KFKaraoke) {
        itemView.findViewById<TextView>(R.id.info_lyrics).apply {
            setOnClickListener {
                // A LyricsRequest is posted first, then an analytics Lyrics event with the same
                // id.
                eventBus.post(LyricsRequest(kfKaraoke.id))
                eventBus.post(Lyrics(kfKaraoke.id))
            }
        }
    }
}
