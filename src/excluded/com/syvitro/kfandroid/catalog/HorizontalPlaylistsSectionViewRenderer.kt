/*
 * Renders a playlists section as a single horizontal row of square tiles. Category clicks are
 * passed to the given callback through the view binder. The layout manager resizes every child
 * whenever its layout params are checked.
 */
package com.syvitro.kfandroid.catalog

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.vivchar.rendererrecyclerviewadapter.CompositeViewState
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.playlists.PlaylistManager
import e7.b_2
import e7.d_2
import e7.t_2
import e7.v_2
import w1.dpToPx
import wd.PlaylistsViewBinder

class HorizontalPlaylistsSectionViewRenderer(
    onCategoryClick: (PlaylistManager.PlayListCategoryEnum) -> Unit
) : d_2(
    R.layout.item_playlist_section_list,
    PlaylistsSectionItem::class.java,
    PlaylistsViewBinder(onCategoryClick)
) {
    override fun d(): v_2<*> = CompositeViewState<b_2>()

    override fun e(item: t_2) = (item as PlaylistsSectionItem).viewType

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        object : LinearLayoutManager(a, RecyclerView.HORIZONTAL, false) {
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                // Square items of a 3.5th of the list width, at most 300px
                lp.width = (width / 3.5).toInt().let { if (it > 300) 300 else it }
                lp.height = (width / 3.5).toInt().let { if (it > 300) 300 else it }
                // The 8dp end margin is converted to pixels each time the params are checked.
                lp.marginEnd = 8.dpToPx()
                return true
            }
        }
}
