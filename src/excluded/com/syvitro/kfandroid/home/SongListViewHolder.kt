/*
 * Binds one karaoke entry to a list row: title, artist, explicit badge, cover image, download
 * progress, offline overlay, and in-queue or already-played markers. Assigning karaoke drives all
 * of it, and each part is redrawn only when its piece of the value differs from the previous one.
 * singerName can then replace the artist line, and queue, offline and preference state is read
 * from the managers at bind time.
 */
package com.syvitro.kfandroid.home

import android.content.Context
import android.view.View
import android.view.View.GONE
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.karaoke.EMPTY_KARAOKE
import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.MutableKaraoke
import com.syvitro.kfandroid.core.karaoke.Song
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.queue.SingerName
import com.syvitro.kfandroid.views.KFVerticalProgressView

import java.util.Date
import java.util.concurrent.TimeUnit

import jp.wasabeef.glide.transformations.RoundedCornersTransformation

class SongListViewHolder(
    val context: Context,
    val offlineManager: OfflineManager,
    val queueManager: QueueManager,
    val preferencesManager: PreferencesManager,
    content: View,
    val listener: ((KFKaraoke) -> Any)? = null
) : RecyclerView.ViewHolder(content) {

    // Songs last played after this moment are marked as already played
    val historyReference = Date(System.currentTimeMillis() - TimeUnit.HOURS.toMillis(12))

    /**
     * The setter compares the new value with the old field before storing it, so field = value
     * must stay last, or every comparison would see equal values.
     */
    var karaoke: KFKaraoke = EMPTY_KARAOKE
        set(value) {
            if (field.song != value.song) {
                updateSong(value.song)
            }
            if (field.mutable != value.mutable) {
                // A null new mutable state skips this step, and the progress view stays as the
                // previous binding left it.
                value.mutable?.let {
                    updateDownload(it)
                }
            }
            // Queue, offline and played markers are redrawn on any change to the whole value, not
            // only to the song or the mutable state.
            if (field != value) {
                updatePlaying(value)
            }
            // The listener is rebound on each assignment, so a click passes the value bound most
            // recently.
            itemView.setOnClickListener { listener?.invoke(value) }
            field = value
        }

    var singerName: SingerName? = null
        set(value) {
            field = value
            // A null or empty name leaves the labels that updateSong set, and a later song change
            // resets them to the in-the-style-of wording.
            if (value?.name.orEmpty().isNotEmpty()) {
                itemView.findViewById<TextView>(R.id.label_madefamous).setText(R.string.kfm_sungby)
                itemView.findViewById<TextView>(R.id.label_artist).text = value?.name
            }
        }

    fun updateSong(song: Song) {
        itemView.findViewById<TextView>(R.id.label_title).text = song.title
        itemView.findViewById<TextView>(R.id.label_madefamous).setText(R.string.kfm_word_inthestyleof)
        itemView.findViewById<TextView>(R.id.label_artist).text = song.artist.name
        // explicit is nullable, and null counts as not explicit.
        itemView.findViewById<TextView>(R.id.explicit).visibility = if (song.explicit == true) VISIBLE else INVISIBLE
        // Formats other than kit and community leave the image view as it was.
        when (song.format) {
            Format.kit -> {
                Glide.with(context)
                    .load(song.imageUrl)
                    .transform(RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.radius_image), 0))
                    .placeholder(R.drawable.placeholder)
                    .dontAnimate()
                    .into(itemView.findViewById<AppCompatImageView>(R.id.imageview_picture_new))
            }
            Format.community -> {
                Glide.with(context)
                    .load(R.drawable.community_placeholder)
                    .transform(RoundedCornersTransformation(context.resources.getDimensionPixelSize(R.dimen.radius_image), 0))
                    .into(itemView.findViewById<AppCompatImageView>(R.id.imageview_picture_new))
            }
            else -> {
            }
        }
    }

    private fun updateDownload(mutableKaraoke: MutableKaraoke) {
        itemView.findViewById<KFVerticalProgressView>(R.id.progressdownload).setProgress(mutableKaraoke.offlineProgress ?: 0)
        // The view is shown only when an offline entry exists and the hideMySongs preference is
        // off, and a null progress is drawn as 0.
        itemView.findViewById<KFVerticalProgressView>(R.id.progressdownload).visibility = if (null != mutableKaraoke.offline && !preferencesManager.hideMySongs) VISIBLE else INVISIBLE
    }

    private fun updatePlaying(karaoke: KFKaraoke) {
        itemView.findViewById<View>(R.id.offline_overlay).visibility = if (offlineManager.isAvailable(karaoke)) GONE else VISIBLE
        // A queued song shows only the queue mark, never the already-played mark.
        if (queueManager.isInqueue(karaoke.id)) {
            itemView.findViewById<AppCompatImageView>(R.id.in_queue).visibility = VISIBLE
            itemView.findViewById<AppCompatImageView>(R.id.already_played).visibility = INVISIBLE
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.in_queue).visibility = INVISIBLE
            // Example: a holder created at 20:00 has a reference of 08:00 that day, so a last play
            // at 09:00 shows the mark, while 07:00 or a null lastPlay does not.
            itemView.findViewById<AppCompatImageView>(R.id.already_played).visibility = if (karaoke.mutable?.lastPlay?.after(historyReference) == true && !preferencesManager.hideMySongs) VISIBLE else INVISIBLE
        }
    }

}
