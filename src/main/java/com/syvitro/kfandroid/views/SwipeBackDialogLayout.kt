/*
 * Wraps exactly one child in a frame that ViewDragHelper can drag, so it can be swiped away like a
 * dialog. On the first intercept, the child and its scrollable view are resolved. Touches are then
 * routed to the drag helper, and computeScroll drives its settling animation frame by frame.
 * onSizeChanged records the size and derives a default finishAnchor along the axis of dragEdge.
 */
package com.syvitro.kfandroid.views

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.AbsListView
import android.widget.FrameLayout
import android.widget.ScrollView
import androidx.core.view.ViewCompat
import androidx.customview.widget.ViewDragHelper
import androidx.viewpager.widget.ViewPager

class SwipeBackDialogLayout @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null) :
    FrameLayout(context!!, attrs) {

    val dragHelper = ViewDragHelper.create(this, 1.0f, DragCallback(this))
    var childView: View? = null
    var scrollChild: View? = null
    private var height: Int = 0
    private var width: Int = 0
    var minDragOffset: Int = 0
    var maxDragOffset: Int = 0
    var finishAnchor: Float = 0.0f
    var callback: () -> Unit = {}
    var dragEdge: DragEdge = SwipeBackDialogLayout.DragEdge.TOP
    private val dragRange: Int
        get() = when (dragEdge) {
            DragEdge.TOP, DragEdge.BOTTOM -> height
            DragEdge.LEFT, DragEdge.RIGHT -> width
        }
    var enablePullToBack = true
    var enableFlingBack = true
    var onSwipeBackListener : ((fractionAnchor: Float, fractionScreen: Float) -> Unit)? = null

    override fun computeScroll() {
        if(this.dragHelper.continueSettling(true)){
            ViewCompat.postInvalidateOnAnimation(this)
        }
    }

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        // The child and scroll target are resolved once, on the first intercepted event.
        if (childView == null) {
            if (childCount > 1) throw IllegalStateException("SwipeBackLayout must contains only one direct child")

            childView = getChildAt(0)
            if (scrollChild == null && childView != null) {
                if (childView is ViewGroup) {

                    // The first direct child that is a list, scroll view, pager or web view
                    // becomes the scroll target. If there is none, the child itself is used.
                    scrollChild = childView
                    val childGroup = childView as ViewGroup
                    if (childGroup.childCount > 0) {
                        for (i in 0 until childGroup.childCount) {
                            val innerChild = childGroup.getChildAt(i)
                            if (innerChild is AbsListView || innerChild is ScrollView || innerChild is ViewPager || innerChild is WebView) {
                                scrollChild = innerChild;
                                break;
                            }
                        }
                    }
                } else {
                    scrollChild = childView;
                }
            }
        }

        var handled: Boolean = false

        if (this.isEnabled) {
            // While disabled, any drag in progress is cancelled and the event is left to the
            // frame.
            handled = this.dragHelper.shouldInterceptTouchEvent(ev)
        } else {
            this.dragHelper.cancel()
        }

        if (!handled) {
            handled = super.onInterceptTouchEvent(ev)
        }

        return handled;

    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        if (childCount == 0) {
            return
        }

        val child = getChildAt(0)

        val childWidth = measuredWidth - paddingLeft - paddingRight
        val childHeight = measuredHeight - paddingTop - paddingBottom
        // The single child fills the padded area exactly.
        child.layout(paddingLeft, paddingTop, childWidth + paddingLeft, childHeight + paddingTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (childCount > 1) {
            throw IllegalStateException("SwipeBackLayout must contains only one direct child.")
        }
        if (childCount > 0) {
            // The child is remeasured exactly to this view's measured size minus padding.
            val widthSpec =
                MeasureSpec.makeMeasureSpec(measuredWidth - paddingLeft - paddingRight, MeasureSpec.EXACTLY)
            val heightSpec =
                MeasureSpec.makeMeasureSpec(measuredHeight - paddingTop - paddingBottom, MeasureSpec.EXACTLY)
            getChildAt(0).measure(widthSpec, heightSpec)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        height = h;
        width = w;
        when (dragEdge) {
            DragEdge.TOP, DragEdge.BOTTOM -> {
                // A positive finishAnchor set by the caller is kept. Otherwise it becomes half the
                // size along the drag axis, for example 800 for a height of 1600 with TOP.
                if (finishAnchor <= 0) {
                    finishAnchor = height * 0.5f;
                }
            }
            DragEdge.LEFT, DragEdge.RIGHT -> {
                if (finishAnchor <= 0) {
                    finishAnchor = width * 0.5f;
                }
            }
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        dragHelper.processTouchEvent(event)
        // Returns true for every event so the rest of the gesture keeps arriving and reaches the
        // drag helper.
        return true
    }

    enum class DragEdge{
        LEFT,
        TOP,
        RIGHT,
        BOTTOM
    }
}
