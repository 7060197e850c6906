/*
 * Fills a RecyclerView header with one song's details and wires its action buttons to the queue,
 * offline and favorite managers. Assigning kfKaraoke is the only entry point: the setter stores
 * the value, binds the two play buttons, then picks the community or the full layout routine. The
 * full routine loads a blurred, darkened cover image, fills the labels and then sets up the
 * offline and favorite toggles, which read the stored property again when clicked. Each successful
 * action posts an analytics event on the EventBus, and plan or limit failures are posted there as
 * error events.
 */
package com.syvitro.kfandroid.karaoke

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide
import com.bumptech.glide.load.MultiTransformation
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.AddToQueue
import com.syvitro.kfandroid.core.analytics.Favorite
import com.syvitro.kfandroid.core.analytics.Offline
import com.syvitro.kfandroid.core.analytics.Play
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.karaoke.EMPTY_KARAOKE
import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.FreePlanException
import com.syvitro.kfandroid.core.offline.LimitReachedException
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueEntry
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.queue.SessionEndedException
import com.syvitro.kfandroid.core.queue.SingerName
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.core.utils.convertKey
import com.syvitro.kfandroid.core.utils.convertLegals
import com.syvitro.kfandroid.core.utils.convertLen
import com.syvitro.kfandroid.utils.freePlanError
import com.syvitro.kfandroid.utils.limitReachError

import jp.wasabeef.glide.transformations.BitmapTransformation
import jp.wasabeef.glide.transformations.BlurTransformation
import jp.wasabeef.glide.transformations.ColorFilterTransformation

import org.greenrobot.eventbus.EventBus

import timber.log.Timber

@SuppressLint("CheckResult")
class InfoHeader(
    val context: Context,
    val eventBus: EventBus,
    val queueManager: QueueManager,
    val preferencesManager: PreferencesManager,
    val offlineManager: OfflineManager,
    val favoriteManager: FavoriteManager,
    view: View,
    val closeHandler: () -> Any,
    val coroutineHelper: CoroutineHelper
) : RecyclerView.ViewHolder(view) {
    /**
     * Holds EMPTY_KARAOKE until first bound. Each assignment replaces every click listener, so a
     * reused holder never keeps handlers for a previous song.
     */
    var kfKaraoke: KFKaraoke = EMPTY_KARAOKE
        set(value) {
            // Must be stored before the configure calls, because configureOffline and
            // configureFavorite read kfKaraoke rather than a parameter and would otherwise show
            // the previous song's state.
            field = value
            // Runs closeHandler before queueing, so the header is dismissed even if addToQueue
            // throws; the AddToQueue event is posted only after addToQueue returns.
            itemView.findViewById<AppCompatImageView>(R.id.play_button).setOnClickListener {
                closeHandler()
                queueManager.addToQueue(value, true)
                eventBus.post(AddToQueue("info"))
            }
            // Plays immediately with a default SingerName. A SessionEndedException is logged at
            // debug level and swallowed, so no Play event is posted, although closeHandler has
            // already run.
            itemView.findViewById<AppCompatImageView>(R.id.info_playnow).setOnClickListener {
                try {
                    closeHandler()
                    val queueEntry = QueueEntry(value, SingerName())
                    queueManager.playSong(queueEntry)
                    eventBus.post(Play(value.id))
                } catch (ex: SessionEndedException) {
                    Timber.d(ex)
                }
            }
            // Community songs get the reduced layout; every other format takes the full path.
            when (field.song.format) {
                Format.community -> configureCommunity(field)
                else -> configure(field)
            }
        }

    /**
     * Sets only duration, title and artist. No image, year, key or legal text is set here, and the
     * offline, favorite and key views are hidden instead of being wired.
     */
    @SuppressLint("CheckResult")
    private fun configureCommunity(karaoke: KFKaraoke) {
        itemView.findViewById<TextView>(R.id.label_duration).text = convertLen(karaoke.song.duration)
        itemView.findViewById<TextView>(R.id.label_title).text = karaoke.song.title
        itemView.findViewById<TextView>(R.id.label_artist).text = karaoke.song.artist.name
        itemView.findViewById<AppCompatImageView>(R.id.info_offline).visibility = View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.info_favorite).visibility = View.GONE
        itemView.findViewById<TextView>(R.id.label_key).visibility = View.GONE
        itemView.findViewById<AppCompatImageView>(R.id.image_key).visibility = View.GONE
    }

    @SuppressLint("CheckResult")
    private fun configure(karaoke: KFKaraoke) {
        // The catch only covers exceptions thrown while building the Glide request, and the labels
        // below are still filled either way. The blur radius is 6 and the overlay is black at
        // alpha 100 of 255, which darkens the image behind the text.
        try {
            Glide.with(context)
                .load(karaoke.song.imageUrl)
                .transform(
                    MultiTransformation(
                        listOf<BitmapTransformation>(
                            BlurTransformation(6),
                            ColorFilterTransformation(ColorUtils.setAlphaComponent(Color.BLACK, 100))
                        )
                    )
                ).into(itemView.findViewById<AppCompatImageView>(R.id.info_header_image))
        } catch (ex: Exception) {
            Timber.e(ex, "error while displaying image for ${karaoke.id}")
        }
        itemView.findViewById<TextView>(R.id.label_duration).text = convertLen(karaoke.song.duration)
        itemView.findViewById<TextView>(R.id.label_key).text = convertKey(karaoke.song.key)
        itemView.findViewById<TextView>(R.id.label_title).text = karaoke.song.title
        // For example, artist "X" with year 1985 gives "X (1985)".
        itemView.findViewById<TextView>(R.id.label_artist).text = String.format("%s (%d)", karaoke.song.artist.name, karaoke.song.year)
        itemView.findViewById<TextView>(R.id.label_legal).text = convertLegals(karaoke.song.legals)
        configureOffline()
        configureFavorite()
    }

    /**
     * Any non-null offline value counts as downloaded. A null mutable shows the grey tint, just
     * like a null offline value.
     */
    private fun configureOffline() {
        if (kfKaraoke.mutable?.offline != null) {
            itemView.findViewById<AppCompatImageView>(R.id.info_offline).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.offline))
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.info_offline).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey))
        }
        // The hideMySongs preference is read only at bind time, so a change takes effect only when
        // kfKaraoke is assigned again.
        itemView.findViewById<AppCompatImageView>(R.id.info_offline).visibility = if (preferencesManager.hideMySongs) View.GONE else View.VISIBLE
        itemView.findViewById<AppCompatImageView>(R.id.info_offline).setOnClickListener {
            // The state is checked again inside the coroutine, so the click toggles based on the
            // song's state at click time. The tint is not updated here; only the Offline event is
            // posted.
            coroutineHelper.launch {
                if (kfKaraoke.mutable?.offline == null) {
                    try {
                        offlineManager.setOffline(kfKaraoke)
                        eventBus.post(Offline("info"))
                    } catch (ex: LimitReachedException) {
                        Timber.w(ex)
                        eventBus.post(limitReachError(context))
                    } catch (ex: FreePlanException) {
                        Timber.w(ex)
                        eventBus.post(freePlanError(context))
                    }
                } else {
                    offlineManager.deleteOffline(kfKaraoke)
                    eventBus.post(Offline("info"))
                }
            }
        }
    }

    private fun configureFavorite() {
        // Only an explicit true counts as a favorite, so a null mutable or a false value both give
        // the grey tint.
        if (kfKaraoke.mutable?.favorite == true) {
            itemView.findViewById<AppCompatImageView>(R.id.info_favorite).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.favorites))
        } else {
            itemView.findViewById<AppCompatImageView>(R.id.info_favorite).imageTintList =
                ColorStateList.valueOf(ContextCompat.getColor(context, R.color.grey))
        }
        itemView.findViewById<AppCompatImageView>(R.id.info_favorite).visibility = if (preferencesManager.hideMySongs) View.GONE else View.VISIBLE
        itemView.findViewById<AppCompatImageView>(R.id.info_favorite).setOnClickListener {
            coroutineHelper.launch {
                // One try covers both delete and set, but only FreePlanException is caught. The
                // Favorite event is posted only after the manager call returns.
                try {
                    if (kfKaraoke.mutable?.favorite == true) {
                        favoriteManager.deleteFavorite(kfKaraoke)
                    } else {
                        favoriteManager.setFavorite(kfKaraoke)
                    }
                    eventBus.post(Favorite("info"))
                } catch (ex: FreePlanException) {
                    Timber.w(ex)
                    eventBus.post(freePlanError(context))
                }
            }
        }
    }
}
