package com.syvitro.kfandroid.views

import android.view.View
import androidx.customview.widget.ViewDragHelper
import kotlin.math.abs

/**
 * Drag rules of [SwipeBackDialogLayout]: its child moves along the drag edge while the scroll child
 * is at its start; released past the finish anchor (or flung, when fling-back is on) it leaves and
 * the layout's callback runs, otherwise it settles back.
 */
internal class DragCallback(private val layout: SwipeBackDialogLayout) : ViewDragHelper.Callback() {

    private var draggingOffset = 0

    private val dragRange: Int
        get() = when (layout.dragEdge) {
            SwipeBackDialogLayout.DragEdge.TOP, SwipeBackDialogLayout.DragEdge.BOTTOM -> layout.measuredHeight
            SwipeBackDialogLayout.DragEdge.LEFT, SwipeBackDialogLayout.DragEdge.RIGHT -> layout.measuredWidth
        }

    /** The largest offset a drag may reach: maxDragOffset when set, else the whole range. */
    private val maxOffset: Int
        get() = if (layout.maxDragOffset > 0) minOf(layout.maxDragOffset, dragRange) else dragRange

    override fun tryCaptureView(child: View, pointerId: Int): Boolean =
        child === layout.childView && layout.enablePullToBack

    override fun getViewVerticalDragRange(child: View): Int = when (layout.dragEdge) {
        SwipeBackDialogLayout.DragEdge.TOP, SwipeBackDialogLayout.DragEdge.BOTTOM -> dragRange
        else -> 0
    }

    override fun getViewHorizontalDragRange(child: View): Int = when (layout.dragEdge) {
        SwipeBackDialogLayout.DragEdge.LEFT, SwipeBackDialogLayout.DragEdge.RIGHT -> dragRange
        else -> 0
    }

    override fun clampViewPositionVertical(child: View, top: Int, dy: Int): Int {
        val start = layout.paddingTop
        return when (layout.dragEdge) {
            // Pulling down starts only when the scroll child cannot scroll further up.
            SwipeBackDialogLayout.DragEdge.TOP ->
                if (top > start && layout.scrollChild?.canScrollVertically(-1) != true) {
                    top.coerceIn(start + layout.minDragOffset, start + maxOffset)
                } else start
            SwipeBackDialogLayout.DragEdge.BOTTOM ->
                if (top < start && layout.scrollChild?.canScrollVertically(1) != true) {
                    top.coerceIn(start - maxOffset, start - layout.minDragOffset)
                } else start
            else -> start
        }
    }

    override fun clampViewPositionHorizontal(child: View, left: Int, dx: Int): Int {
        val start = layout.paddingLeft
        return when (layout.dragEdge) {
            SwipeBackDialogLayout.DragEdge.LEFT ->
                if (left > start && layout.scrollChild?.canScrollHorizontally(-1) != true) {
                    left.coerceIn(start + layout.minDragOffset, start + maxOffset)
                } else start
            SwipeBackDialogLayout.DragEdge.RIGHT ->
                if (left < start && layout.scrollChild?.canScrollHorizontally(1) != true) {
                    left.coerceIn(start - maxOffset, start - layout.minDragOffset)
                } else start
            else -> start
        }
    }

    override fun onViewPositionChanged(changedView: View, left: Int, top: Int, dx: Int, dy: Int) {
        draggingOffset = when (layout.dragEdge) {
            SwipeBackDialogLayout.DragEdge.TOP, SwipeBackDialogLayout.DragEdge.BOTTOM -> abs(top - layout.paddingTop)
            SwipeBackDialogLayout.DragEdge.LEFT, SwipeBackDialogLayout.DragEdge.RIGHT -> abs(left - layout.paddingLeft)
        }
        val range = dragRange
        if (range > 0) {
            val fractionAnchor = (draggingOffset / layout.finishAnchor).coerceAtMost(1f)
            val fractionScreen = (draggingOffset.toFloat() / range).coerceAtMost(1f)
            layout.onSwipeBackListener?.invoke(fractionAnchor, fractionScreen)
        }
    }

    override fun onViewReleased(releasedChild: View, xvel: Float, yvel: Float) {
        if (draggingOffset == 0 || draggingOffset == dragRange) return
        val velocity = when (layout.dragEdge) {
            SwipeBackDialogLayout.DragEdge.TOP -> yvel
            SwipeBackDialogLayout.DragEdge.BOTTOM -> -yvel
            SwipeBackDialogLayout.DragEdge.LEFT -> xvel
            SwipeBackDialogLayout.DragEdge.RIGHT -> -xvel
        }
        val leave = (layout.enableFlingBack && velocity > FLING_VELOCITY) || draggingOffset >= layout.finishAnchor
        val target = if (leave) dragRange else 0
        val (finalLeft, finalTop) = when (layout.dragEdge) {
            SwipeBackDialogLayout.DragEdge.TOP -> layout.paddingLeft to layout.paddingTop + target
            SwipeBackDialogLayout.DragEdge.BOTTOM -> layout.paddingLeft to layout.paddingTop - target
            SwipeBackDialogLayout.DragEdge.LEFT -> layout.paddingLeft + target to layout.paddingTop
            SwipeBackDialogLayout.DragEdge.RIGHT -> layout.paddingLeft - target to layout.paddingTop
        }
        if (layout.dragHelper.settleCapturedViewAt(finalLeft, finalTop)) {
            layout.postInvalidateOnAnimation()
        }
    }

    override fun onViewDragStateChanged(state: Int) {
        // Once the child has settled off screen the drag is done and the owner is told.
        if (state == ViewDragHelper.STATE_IDLE && draggingOffset == dragRange && dragRange > 0) {
            layout.callback()
        }
    }

    private companion object {
        /** Velocity in pixels per second above which a release counts as a fling. */
        const val FLING_VELOCITY = 2000f
    }
}
