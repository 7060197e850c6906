/*
 * Holds one featured song row, and assigning `featured` does all the binding. The setter loads the
 * song image with Glide, fills in the title and artist name, and sets a click listener that passes
 * that song to selectionHandler. Until it is first bound, the holder holds EMPTY_KARAOKE.
 */
package com.syvitro.kfandroid.player

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.karaoke.EMPTY_KARAOKE
import com.syvitro.kfandroid.core.karaoke.KFKaraoke

import timber.log.Timber

class FeatureViewHolder(
    val context: Context,
    val selectionHandler: (KFKaraoke) -> Unit,
    view: View
) : RecyclerView.ViewHolder(view) {

    var featured: KFKaraoke = EMPTY_KARAOKE
        set(value) {
            field = value
            // A failed image load is logged with the song id and does not stop the text and click
            // from being bound.
            try {
                Glide.with(context).load(value.song.imageUrl).into(itemView.findViewById<ImageView>(R.id.suggestion_item_image))
            } catch (e: Exception) {
                Timber.e(e, "error while displaying image for ${value.id}")
            }
            itemView.findViewById<TextView>(R.id.suggestion_item_title).text = value.song.title
            itemView.findViewById<TextView>(R.id.suggestion_item_subtitle).text = value.song.artist.name
            // The listener is replaced on every bind, so a recycled row reports the song it now
            // shows.
            itemView.setOnClickListener { selectionHandler(value) }
        }
}
