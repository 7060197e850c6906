/*
 * Hosts the portrait player as a MotionLayout that moves between the expanded and collapsed states
 * and sorts touches into taps and drags. dispatchTouchEvent sees every event first. On the
 * expanded player, a tap toggles the overlay through onShowOverlay. On the draggable area, a tap
 * expands the collapsed player. onInterceptTouchEvent and onTouchEvent then decide whether
 * MotionLayout's own drag handling sees the gesture at all. The startX/startY fields and the Rect
 * buffers are shared scratch state between these passes.
 */
package com.syvitro.kfandroid.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.constraintlayout.motion.widget.MotionLayout
import androidx.constraintlayout.motion.widget.MotionLayout.TransitionListener
import androidx.core.view.isVisible
import com.syvitro.kfandroid.R
import listeners.PlayerTransitionListener
import kotlin.math.abs

class PortraitPlayerMotionLayout(context: Context, set: AttributeSet?) : MotionLayout(context, set){
    /**
     * All views are looked up lazily because the children do not exist yet while the constructor
     * runs.
     */
    private val viewToIgnoreTouch by lazy { findViewById<View>(R.id.v_touch_exclusion) }
    private val playerView by lazy { findViewById<View>(R.id.player_container_view) }
    private val playerOverlay by lazy { findViewById<View>(R.id.ll_player_overlay) }
    private val layoutDraggable by lazy { findViewById<View>(R.id.view_draggable) }
    private val layoutBottomControls by lazy { findViewById<View>(R.id.ll_player_bottom_controls) }
    private val layoutControlsCollapsedExclusion by lazy { findViewById<View>(R.id.view_bottom_ignore) }

    private val playerRect = Rect()
    private val draggableRect = Rect()
    private val bottomIgnoreRect = Rect()

    private var outsideTouch = false
    var onShowOverlay : (Boolean) -> Unit = {}
    var appBarExpanded = false
    var accessingContent = false

    var startX = 0f
    var startY = 0f

    init {
        // Registered in init so it stays attached, since setTransitionListener below adds
        // listeners rather than replacing them.
        addTransitionListener(PlayerTransitionListener(this))
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // The hit rects are refreshed on every event because the transition keeps moving these
        // views.
        layoutDraggable.getHitRect(draggableRect)
        playerView.getHitRect(playerRect)
        //A tap within the expanded player view toggles the overlay
        if(playerRect.contains(ev.x.toInt(), ev.y.toInt()) && currentState == R.id.expanded){
            when(ev.actionMasked){
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                }
                MotionEvent.ACTION_UP -> {
                    val stopX: Float = ev.x
                    val stopY: Float = ev.y
                    val deltaX: Float = abs(startX - stopX)
                    val deltaY: Float = abs(startY - stopY)
                    // A tap is a DOWN and UP pair no more than 200 px apart on each axis. For
                    // example, DOWN at (100,100) and UP at (250,180) gives deltas of 150 and 80,
                    // which counts as a tap.
                    if(deltaX <= 200 && deltaY <= 200){
                        if(currentState == R.id.expanded){
                            onShowOverlay.invoke(!playerOverlay.isVisible)
                            // After toggling the overlay, the UP still goes to the children so
                            // their clicks complete.
                            return super.dispatchTouchEvent(ev)
                        }
                        return true
                    }
                }
            }
        }

        //A tap on the draggable view, outside the bottom controls, expands the collapsed player
        layoutControlsCollapsedExclusion.getHitRect(bottomIgnoreRect)
        // The exclusion rect is shifted from the bottom controls' coordinate space into this
        // layout's space, so it can be compared with the raw event coordinates.
        offsetDescendantRectToMyCoords(layoutBottomControls, bottomIgnoreRect)
        if(draggableRect.contains(ev.x.toInt(), ev.y.toInt()) && !bottomIgnoreRect.contains(ev.x.toInt(), ev.y.toInt())) {
            when(ev.actionMasked){
                MotionEvent.ACTION_DOWN -> {
                    startX = ev.x
                    startY = ev.y
                }
                MotionEvent.ACTION_UP -> {
                    val stopX: Float = ev.x
                    val stopY: Float = ev.y
                    val deltaX: Float = abs(startX - stopX)
                    val deltaY: Float = abs(startY - stopY)
                    if(deltaX <= 200 && deltaY <= 200){
                        if(currentState == R.id.collapsed){
                            transitionToState(R.id.expanded)
                        }
                    }
                }
            }
        }
        return super.dispatchTouchEvent(ev)
    }

    override fun onInterceptTouchEvent(event: MotionEvent): Boolean {
        // DOWN is never intercepted, so children always get the start of a gesture. Only MOVE
        // events can be claimed for dragging, and only while accessingContent is false.
        return if (event.action == MotionEvent.ACTION_MOVE && !accessingContent) {
            super.onInterceptTouchEvent(event)
        } else {
            false
        }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        return when(event.actionMasked){
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The latch is cleared at the end of each gesture, so the next gesture is tested
                // again.
                outsideTouch = false
                super.onTouchEvent(event)
            }
            else -> {
                //Gestures starting on the excluded view are not handled
                if (!outsideTouch) {
                    // playerRect is reused here as a scratch buffer. dispatchTouchEvent recomputes
                    // it at the start of each call.
                    viewToIgnoreTouch.getHitRect(playerRect)
                    outsideTouch = !playerRect.contains(event.x.toInt(), event.y.toInt())
                }
                // Once a gesture has started outside the excluded view, the rest of it goes to
                // MotionLayout. Otherwise every event is refused.
                outsideTouch && super.onTouchEvent(event)
            }
        }
    }

    override fun setTransitionListener(listener: TransitionListener?) {
        // This adds the listener rather than replacing it, so several listeners can coexist.
        addTransitionListener(listener)
    }
}
