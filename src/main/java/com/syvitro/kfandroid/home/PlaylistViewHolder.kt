/*
 * Shows one playlist row. Setting playlist loads its image with Glide into the row's picture,
 * showing the imageId resource until the image loads. Tapping the row posts the playlist on the
 * event bus.
 */
package com.syvitro.kfandroid.home

import android.content.Context
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playlists.Playlist
import com.syvitro.kfandroid.core.playlists.freePlaylist

import org.greenrobot.eventbus.EventBus

class PlaylistViewHolder(
        val context: Context,
        val eventBus: EventBus,
        content: View
) : RecyclerView.ViewHolder(content) {

    /**
     * The initial freePlaylist does not go through the setter, so no image loads until a playlist
     * is bound.
     */
    var playlist: Playlist = freePlaylist
        set(value) {
            field = value
            Glide
                    .with(context)
                    .load(value.image)
                    .placeholder(value.imageId)
                    .into(itemView.findViewById<ImageView>(R.id.imageview_style_picture))
        }

    init {

        content.setOnClickListener(object : View.OnClickListener  {

            override fun onClick(v: View?) {

                // Reads the field at tap time, so a reused holder posts its latest bound playlist.
                eventBus.post(playlist)

            }

        })

    }


}
