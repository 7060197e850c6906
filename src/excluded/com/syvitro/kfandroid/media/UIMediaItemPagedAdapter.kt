/*
 * Adapts paged UIMediaItem data for a RecyclerView with two kinds of rows, karaoke songs and
 * restricted songs. getItemViewType takes each item's own viewType, and onCreateViewHolder maps
 * that number to a holder: 1 to KaraokeViewHolder, 5 to RestrictedSongViewHolder. onBindViewHolder
 * casts the item and holder to the matching pair and binds them with the shared SongListConfig and
 * origin. It then attaches click listeners through setItemListeners, which needs the RecyclerView
 * stored in onAttachedToRecyclerView. Restricted songs get a no-op menu action, so only karaoke
 * rows report menu clicks.
 */
package com.syvitro.kfandroid.media

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.RecyclerView
import com.syvitro.kfandroid.presentation.model.UIKaraoke
import com.syvitro.kfandroid.presentation.model.UIMediaItem
import com.syvitro.kfandroid.presentation.model.UIRestrictedSong
import databinding.ItemSongBinding
import diff.UIMediaItemDiffCallback
import holders.KaraokeViewHolder
import holders.RestrictedSongViewHolder
import songlist.SongListConfig

/**
 * Adapter for UI media item PagingData
 */
class UIMediaItemPagedAdapter(
    private val songListConfig: SongListConfig,
    private val origin: String,
    private val onItemClick: (UIMediaItem) -> Unit,
    private val onItemMenuClick: (Any) -> Unit
): PagingDataAdapter<UIMediaItem, RecyclerView.ViewHolder>(UIMediaItemDiffCallback),
    ItemListenersAdapter {

    /**
     * position of the selected item, set through [saveScrollPosition]
     */
    var scrollPosition: Int? = null

    /**
     * The position given here is what MediaListPagedFragment.selectedPosition returns.
     */
    override fun saveScrollPosition(position: Int?) {
        this.scrollPosition = position
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)

        // getItem gives null for a placeholder that has not loaded yet. That yields -1, which
        // onCreateViewHolder rejects by throwing.
        return item?.viewType ?: -1
    }

    /**
     * This is only set in onAttachedToRecyclerView, so binding before attachment would throw
     * UninitializedPropertyAccessException.
     */
    internal lateinit var recyclerView: RecyclerView

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        this.recyclerView = recyclerView
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A null item matches neither branch and falls into the else branch, which throws.
        when (item) {
            is UIKaraoke -> {
                val karaokeItem = getItem(position) as UIKaraoke
                val karaokeViewHolder = holder as KaraokeViewHolder
                karaokeViewHolder.bindKaraoke(
                    karaokeViewHolder.itemView.context,
                    karaokeItem.song,
                    songListConfig,
                    origin
                )

                // set listeners
                with(karaokeViewHolder.adapterPosition) {
                    // Inside with, this is the adapter position Int, so the adapter receiver must
                    // be named explicitly to call setItemListeners.
                    this@UIMediaItemPagedAdapter.setItemListeners(
                        holder.itemView,
                        this,
                        recyclerView,
                        { onItemClick(karaokeItem) },
                        { onItemMenuClick(karaokeItem) }
                    )
                }
            }
            is UIRestrictedSong -> {
                val restrictedSongItem = getItem(position) as UIRestrictedSong
                val restrictedSongViewHolder = holder as RestrictedSongViewHolder
                restrictedSongViewHolder.bindRestrictedSong(
                    restrictedSongViewHolder.itemView.context,
                    restrictedSongItem.song,
                    songListConfig,
                    origin
                )

                // set listeners
                with(restrictedSongViewHolder.adapterPosition) {
                    // The menu callback is an empty lambda, so a menu click on a restricted song
                    // does nothing.
                    this@UIMediaItemPagedAdapter.setItemListeners(
                        holder.itemView,
                        this,
                        recyclerView,
                        { onItemClick(restrictedSongItem) },
                        // -- no menu click for this item type
                        {}
                    )
                }
            }
            else -> {
                throw IllegalArgumentException("unsupported view type in UIMediaItemPagedAdapter $item")
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            // Type 1 has to equal the viewType that UIKaraoke items report. Otherwise the holder
            // cast in onBindViewHolder fails.
            1 -> KaraokeViewHolder(
                ItemSongBinding.inflate(
                    LayoutInflater.from(parent.context),
                    parent
                )
            )
            // Type 5 pairs with UIRestrictedSong in the same way. Both types inflate the same
            // ItemSongBinding layout.
            5 -> RestrictedSongViewHolder(ItemSongBinding.inflate(LayoutInflater.from(parent.context), parent))
            else -> throw IllegalArgumentException("unsupported view type in UIMediaItemPagedAdapter $viewType")
    }
}
