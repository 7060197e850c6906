/*
 * Renders a KaraokeSection as a horizontally scrolling grid that snaps to its start edge. Each
 * item is sized to a share of the list width. When a holder is created, the renderer turns off
 * item animations on the nested list and attaches a snap helper. Its diff callback matches items
 * by karaoke id and treats them as unchanged when their karaoke values are equal.
 */
package com.syvitro.kfandroid.catalog

import android.content.res.Configuration
import android.view.Gravity
import androidx.core.os.trace
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.github.rubensousa.gravitysnaphelper.GravitySnapHelper
import com.github.vivchar.rendererrecyclerviewadapter.CompositeViewState
import com.syvitro.kfandroid.R
import e7.b_2
import e7.d_2
import e7.f_2
import e7.m_2
import e7.t_2
import e7.v_2
import u5.ViewBinder
import wd.KaraokeItem
import wd.KaraokeSection

class HorizontalKaraokeSectionViewRenderer :
    d_2(
        R.layout.item_karaoke_section_list,
        KaraokeSection::class.java,
        ViewBinder(13)
    ) {
    /**
     * In a horizontal grid the spans are rows, so items fill three rows per column.
     */
    val spanCount: Int = 3

    override fun d(): v_2<*> = CompositeViewState<b_2>()

    override fun e(item: t_2) = (item as KaraokeSection).viewType

    override fun i(): m_2 = m_2().apply {
        m = true
        d = t(DiffCallback(), true)
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager =
        object : GridLayoutManager(a, spanCount, RecyclerView.HORIZONTAL, false) {
            // Item width is reset each time the layout params are checked, and returning true
            // always accepts them. On a 1000px wide list, items are 900px wide, or 450px on a
            // landscape tablet.
            override fun checkLayoutParams(lp: RecyclerView.LayoutParams): Boolean {
                val renderer = this@HorizontalKaraokeSectionViewRenderer
                // Items take 45% of the list width on landscape tablets, 90% elsewhere
                lp.width = if (renderer.a.resources.getBoolean(R.bool.isTablet) &&
                    renderer.a.resources.configuration.orientation == Configuration.ORIENTATION_LANDSCAPE
                ) (width * .45).toInt() else (width * .9).toInt()
                return true
            }
        }

    override fun c(parent: RecyclerView): b_2 {
        // Holder creation is wrapped in a named trace section so it shows up in system traces.
        trace("Creating Horizontal Karaoke ViewHolder") {
            val holder = super.c(parent)
            holder.x.apply {
                // Item change animations are disabled on the nested list.
                itemAnimator = null
                val snapHelper = GravitySnapHelper(Gravity.START)
                snapHelper.k = -1
                snapHelper.l = 1f
                snapHelper.attachToRecyclerView(this)
            }
            return holder
        }
    }

    class DiffCallback : f_2<t_2>() {
        /**
         * Compares the whole karaoke value. Both arguments must be KaraokeItem, or the cast
         * throws.
         */
        override fun a(oldItem: t_2, newItem: t_2): Boolean {
            val old = oldItem as KaraokeItem
            val new = newItem as KaraokeItem
            return old.karaoke == new.karaoke
        }

        /**
         * Matches items by karaoke id only, so an edited karaoke with the same id is treated as
         * the same item.
         */
        override fun b(oldItem: t_2, newItem: t_2): Boolean {
            val old = oldItem as KaraokeItem
            val new = newItem as KaraokeItem
            return old.karaoke.id == new.karaoke.id
        }
    }
}
