/*
 * Adapter for a karaoke info screen. Position 0 is a header bound to the current karaoke. Position
 * 1 is a lyrics cell, or a community cell when the song's format is community. Every later
 * position lists one song from sameArtists. getItemViewType picks the type from the position,
 * onCreateViewHolder inflates the matching layout and holder, and onBindViewHolder casts the
 * holder back by its view type and feeds it data. Assigning karaoke or sameArtists rebinds every
 * row.
 */
package com.syvitro.kfandroid.karaoke

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.favorites.FavoriteManager
import com.syvitro.kfandroid.core.karaoke.EMPTY_KARAOKE
import com.syvitro.kfandroid.core.karaoke.Format
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.home.SongListViewHolder

import org.greenrobot.eventbus.EventBus

class InfoViewHolder(
    val context: Context,
    val eventBus: EventBus,
    val queueManager: QueueManager,
    val offlineManager: OfflineManager,
    val favoriteManager: FavoriteManager,
    val karaokeManager: KaraokeManager,
    val preferencesManager: PreferencesManager,
    val songSelectionListener: ((KFKaraoke) -> Unit),
    val closeListener: (() -> Unit),
    val coroutineHelper: CoroutineHelper
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Row view type ids: position 1 uses either LYRICS or COMMUNITY, and all rows after it use
     * SIMILAR.
     */
    companion object {
        val PLAYABLE = 0
        var LYRICS = PLAYABLE + 1
            private set
        var COMMUNITY = PLAYABLE + 2
            private set
        var SIMILAR = PLAYABLE + 3
            private set
    }

    var karaoke: KFKaraoke = EMPTY_KARAOKE
    set(value) {
        field = value
        // The whole list is refreshed because the type at position 1 depends on the format, so
        // switching between community and other songs needs a full refresh to rebuild that row.
        notifyDataSetChanged()
    }

    /**
     * Songs shown from position 2 onward; an empty list leaves only the two fixed rows.
     */
    var sameArtists: List<KFKaraoke> = emptyList()
        set(value) {
            field = value
            notifyDataSetChanged()
        }

    /**
     * Each view type gets its own layout. Any other type, which from getItemViewType can only be
     * SIMILAR, gets a song row that reports taps through songSelectionListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(context)
        return when (viewType) {
            PLAYABLE -> {
                return InfoHeader(context,
                        eventBus,
                        queueManager,
                        preferencesManager,
                        offlineManager,
                        favoriteManager,
                        inflater.inflate(R.layout.cell_infos, parent, false),
                        closeListener,
                        coroutineHelper)
            }
            LYRICS -> {
                return LyricsCell(context, eventBus, inflater.inflate(R.layout.cell_lyrics, parent, false))
            }

            COMMUNITY -> {
                CommunityCell(context, karaokeManager, inflater.inflate(R.layout.cell_community, parent, false), coroutineHelper)
            }
            else -> {
                SongListViewHolder(context, offlineManager, queueManager, preferencesManager, inflater.inflate(R.layout.item_karaoke, parent, false), songSelectionListener)
            }
        }
    }

    /**
     * Read on every getItemViewType call for position 1, so it reflects whichever karaoke was
     * assigned last.
     */
    private fun isCommunity() = karaoke.song.format === Format.community

    override fun getItemCount(): Int {
        // For example, three same-artist songs give 2 + 3 = 5 rows.
        return 2 /* 2 is : 1 for infos and one for lyrics */ + sameArtists.size
    }


    /**
     * Similar rows sit two places after the fixed rows, so position p binds sameArtists[p - 2];
     * position 4 shows sameArtists[2].
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when {
            holder.itemViewType == PLAYABLE -> (holder as InfoHeader).setKfKaraoke(karaoke)
            holder.itemViewType == LYRICS -> {
                val cell = holder as LyricsCell
                cell.setKfKaraoke(karaoke)
                // Hides the suggestion heading when there are no same-artist songs below it.
                cell.hasSameArtistSongs = sameArtists.isNotEmpty()
            }
            holder.itemViewType == COMMUNITY -> (holder as CommunityCell).setKaraoke(karaoke)
            else -> (holder as SongListViewHolder).setKaraoke(sameArtists[position - 2])
        }
    }

    override fun getItemViewType(position: Int) = when {
        position == 0 -> PLAYABLE
        position == 1 -> if (isCommunity()) COMMUNITY else LYRICS
        else -> SIMILAR
    }

}
