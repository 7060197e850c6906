/*
 * Hooks into ItemTouchHelper so that song rows can be swiped sideways but not dragged. A right
 * swipe is sent to the handler's addToQueue, and a left swipe, allowed only while
 * handler.hasOffline() is true, goes to toggleOffline. While a row moves, a coloured strip with a
 * white icon is painted in the space it leaves open. View holders that are not SongListViewHolder
 * get no movement flags and are skipped when swiped or drawn.
 */
package com.syvitro.kfandroid.home

import android.content.Context
import android.graphics.Canvas
import android.graphics.drawable.ColorDrawable

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView

import com.syvitro.kfandroid.R

import timber.log.Timber

class SwipeSongListHelper<VH : RecyclerView.ViewHolder>(val context: Context, val handler: SwipeHandler<VH>)
    : ItemTouchHelper.Callback() {
    /**
     * mutate() gives each drawable its own state, so the white tint set in init does not change
     * other uses of these icons; the !! throws if a resource is missing.
     */
    private val addIcon = ContextCompat.getDrawable(context, R.drawable.icon_queue)!!.mutate()
    private val addbackground = ColorDrawable(ContextCompat.getColor(context, R.color.karafun_pink))
    private val downloadIcon = ContextCompat.getDrawable(context, R.drawable.icn_offline)!!.mutate()
    private val downloadbackground = ColorDrawable(ContextCompat.getColor(context, R.color.offline))

    init {
        DrawableCompat.setTint(addIcon, ContextCompat.getColor(context, R.color.white))
        DrawableCompat.setTint(downloadIcon, ContextCompat.getColor(context, R.color.white))
    }


    override fun getMovementFlags(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int {
        if (viewHolder !is SongListViewHolder)
            return makeMovementFlags(0, 0)
        // Drag flags are 0; the swipe flags are RIGHT alone, or LEFT and RIGHT together when
        // offline is available.
        return makeMovementFlags(0, if (handler.hasOffline()) ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT else ItemTouchHelper.RIGHT)
    }

    override fun onMove(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, target: RecyclerView.ViewHolder): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        if (viewHolder !is SongListViewHolder)
            return
        // Any other direction value is ignored.
        when (direction) {
            ItemTouchHelper.RIGHT -> handler.addToQueue(viewHolder.karaoke)
            ItemTouchHelper.LEFT -> handler.toggleOffline(viewHolder.karaoke)
        }
    }

    override fun onChildDraw(c: Canvas, recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder, dX: Float, dY: Float, actionState: Int, isCurrentlyActive: Boolean) {

        if (viewHolder !is SongListViewHolder)
            // Returning here also skips super.onChildDraw, so these views are never moved.
            return

        Timber.d("repaint cell ${viewHolder.karaoke.song} width dx: $dX")

        val itemView = viewHolder.itemView
        val height = itemView.bottom - itemView.top

        when {
            // A positive dX means the row moves right, so the strip grows from the left edge.
            // Example: a row with left 0, top 100 and bottom 260 has height 160; a 48-pixel icon
            // gets top 100+56=156 and left 0+56=56, so its gap from the edge equals its vertical
            // gap. The icon stays put whatever the value of dX.
            dX > 0 -> {
                addbackground.setBounds(itemView.left, itemView.top, itemView.left + dX.toInt(), itemView.bottom)
                addbackground.draw(c)
                val iconTop = itemView.top + (height - addIcon.intrinsicHeight) / 2
                val iconBottom = iconTop + addIcon.intrinsicHeight
                val iconLeft = itemView.left + (height - addIcon.intrinsicHeight) / 2
                val iconRight = iconLeft + addIcon.intrinsicWidth
                addIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                addIcon.draw(c)
            }
            // Mirror of the right case: with right 1080 and dX -200 the strip covers 880 to 1080,
            // and the icon is inset from the right edge.
            dX < 0 -> {
                downloadbackground.setBounds(itemView.right + dX.toInt(), itemView.top, itemView.right, itemView.bottom)
                downloadbackground.draw(c)
                val iconTop = itemView.top + (height - downloadIcon.intrinsicHeight) / 2
                val iconBottom = iconTop + downloadIcon.intrinsicHeight
                val iconRight = itemView.right - (height - downloadIcon.intrinsicHeight) / 2
                val iconLeft = iconRight - downloadIcon.intrinsicWidth
                downloadIcon.setBounds(iconLeft, iconTop, iconRight, iconBottom)
                downloadIcon.draw(c)
            }
        }

        // The base class applies the dX/dY translation to the row; at dX 0 neither strip is drawn.
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive)
    }

}
