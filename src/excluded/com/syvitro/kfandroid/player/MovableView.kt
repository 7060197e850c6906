/*
 * Implements a floating player view that the user can drag, pinch-resize and snap to the parent's
 * left or right edge. Its position and size live entirely in FrameLayout margins and layout size.
 * Touch events go through a small mode state: a drag past a threshold enters MOVE, a multi-pointer
 * scale enters RESIZE, and a release with no mode counts as a click passed to the overlay
 * fragment. On release, and on each layout while idle, magnet either docks the view to a side or
 * pulls it fully on screen, and reports the result to the overlay fragment. Location is saved with
 * instance state and restored on attach.
 */
package com.syvitro.kfandroid.player

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.fragment.app.FragmentActivity
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.getModule
import kotlin.math.abs
import kotlin.math.min
import kotlin.math.sqrt
import timber.log.Timber

class MovableView : FullScreenView {
    enum class Mode {
        RESIZE, MOVE, NONE
    }

    private val mScaleDetector: ScaleGestureDetector = ScaleGestureDetector(context, ScaleListener())
    private var mLastTouchX = 0f
    private var mLastTouchY = 0f
    private var mStartMoveX = 0f
    private var mStartMoveY = 0f
    private var mScale = 1f
    private val preferencesManager = getModule(context).preferencesManager
    /**
     * Distance in pixels the finger must travel from the touch-down point before a press becomes a
     * drag; shorter movement still ends as a click.
     */
    private val MOVE_DELTA = 20
    private var mode = Mode.NONE

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun getFullScreenParams(): ViewGroup.LayoutParams {
        return FrameLayout.LayoutParams(
            FrameLayout.LayoutParams.MATCH_PARENT,
            FrameLayout.LayoutParams.MATCH_PARENT
        )
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)

        try {
            // Snapping happens only while no gesture is active, so relayouts caused by dragging or
            // scaling don't pull the view to an edge mid-gesture.
            if (mode == Mode.NONE) magnet()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    override fun onSaveInstanceState(): Parcelable? {
        return super.onSaveInstanceState().also {
            // Margins and size are written to preferences each time the framework saves state, so
            // restoreLocation can reapply them on the next attach.
            saveLocation()
        }
    }

    fun ensureDisplayed() {
        Timber.d("move to full-displayed")
        // Clamps both margins so the whole view lies inside the parent, e.g. leftMargin -30
        // becomes 0; move then clamps the result again with its own bounds.
        try {
            (layoutParams as FrameLayout.LayoutParams).let { lp ->
                move(
                    lp.leftMargin.coerceIn(0, parentWidth - lp.width),
                    lp.topMargin.coerceIn(0, parentHeight - lp.height)
                )
            }
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    /**
     * Moves the view in the attached parent.
     */
    fun move(x: Int, y: Int) {
        // Horizontally up to half the view may leave the parent (with width 400, leftMargin ranges
        // from -200 to parentWidth - 200), but vertically it must stay fully inside. Every move
        // reports FULL to the overlay fragment.
        Timber.v("move to $x $y")

        (layoutParams as FrameLayout.LayoutParams).also { lp ->
            lp.leftMargin = x.coerceIn(-width / 2, parentWidth - width / 2)
            lp.topMargin = y.coerceIn(0, parentHeight - height)

            getOverlayFragment()?.mode = OverlayMode.FULL

            // Reassigning layoutParams is what makes the view lay out again with the changed
            // margins.
            layoutParams = lp
        }

    }

    fun magnet(): Boolean {
        (layoutParams as FrameLayout.LayoutParams).let { lp ->
            val delta = width / 4
            // A quarter of the width is the overhang allowed before docking; with width 400, a
            // leftMargin below -100 docks left, leaving only dp50 of the view visible.
            if (lp.leftMargin < -delta) {
                getOverlayFragment()?.mode = OverlayMode.LEFT

                lp.leftMargin = -width + resources.getDimensionPixelSize(R.dimen.dp50)
                layoutParams = lp
                return true
            }

            // Right docking puts the left edge dp50 inside the parent's right edge.
            if (lp.leftMargin > parentWidth - width + delta) {
                getOverlayFragment()?.mode = OverlayMode.RIGHT

                lp.leftMargin = (parentWidth - resources.getDimensionPixelSize(R.dimen.dp50))
                layoutParams = lp
                return true
            }
            // Neither side passed its threshold, so the view is pulled fully back inside and false
            // is returned.
            ensureDisplayed()
        }
        return false
    }

    fun scale(value: Float) {
        Timber.v("scale to $value")
        // Factors compound across scale events and are clamped, e.g. 1.5 × 0.5 = 0.75 becomes 1,
        // so the view never shrinks below its minimum size.
        mScale = (mScale * value).coerceIn(1F, maxScale)

        (layoutParams as FrameLayout.LayoutParams).apply {
            width = (minimumWidth * mScale).toInt().coerceIn(minimumWidth, parentWidth)
            height = (minimumHeight * mScale).toInt().coerceIn(minimumHeight, parentHeight)
            layoutParams = this
        }
    }

    /**
     * Largest factor at which the minimum size still fits the parent in both dimensions, e.g.
     * parent 1000×800 and minimum 200×200 gives min(5, 4) = 4.
     */
    private val maxScale
        get() = min(parentWidth / minimumWidth.toFloat(), parentHeight / minimumHeight.toFloat())
    private val parentWidth
        get() = (parent as View).width
    private val parentHeight
        get() = (parent as View).height

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        try {
            restoreLocation()
        } catch (e: Exception) {
            Timber.w(e)
        }
    }

    private fun restoreLocation() {
        (layoutParams as FrameLayout.LayoutParams).let { lp ->
            preferencesManager.playerLocation.let { playerLocation ->
                if (playerLocation.size == 4) {
                    // The array order is top, left, width, height, matching saveLocation; an array
                    // of any other length leaves the params unchanged.
                    lp.topMargin = playerLocation[0]
                    lp.leftMargin = playerLocation[1]
                    lp.width = playerLocation[2]
                    lp.height = playerLocation[3]
                }
            }
            layoutParams = lp
        }
    }

    private fun saveLocation() {
        (layoutParams as FrameLayout.LayoutParams).let { lp ->
            preferencesManager.playerLocation =
                arrayOf(lp.topMargin, lp.leftMargin, lp.width, lp.height)
        }
    }

    private fun setMode(newMode: Mode) {
        if (mode != newMode) {
            Timber.d("set move mode to $newMode")
            mode = newMode
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        try {
            when (ev.action) {
                MotionEvent.ACTION_DOWN -> {
                    // Adding the view's x and y turns view-relative touch coordinates into parent
                    // coordinates, so the deltas stay correct while the view moves under the
                    // finger.
                    mLastTouchX = x + ev.x
                    mLastTouchY = y + ev.y
                    mStartMoveX = x
                    mStartMoveY = y

                    setMode(Mode.NONE)
                }

                MotionEvent.ACTION_MOVE -> {
                    val curX = x + ev.x
                    val curY = y + ev.y
                    val deltaX = curX - mLastTouchX
                    val deltaY = curY - mLastTouchY

                    // Euclidean distance from the down point; once it exceeds MOVE_DELTA, the
                    // gesture stays a drag until release.
                    if (mode == Mode.NONE && sqrt(abs(deltaX) * abs(deltaX) + abs(deltaY) * abs(deltaY)) > MOVE_DELTA) {
                        setMode(Mode.MOVE)
                    }
                    if (mode == Mode.MOVE) {
                        // The position is recomputed from the start position plus the total finger
                        // displacement, so rounding errors don't accumulate between events.
                        move((mStartMoveX + deltaX).toInt(), (mStartMoveY + deltaY).toInt())
                    }

                }

                MotionEvent.ACTION_UP -> {
                    // Docking runs before the click check, so even a tap clamps or docks the view.
                    magnet()

                    if (mode == Mode.NONE) {
                        getOverlayFragment()?.handleClick()
                    }

                    setMode(Mode.NONE)
                }
            }
            // The scale detector is fed only while resizing, or while idle with two or more
            // pointers (&& binds tighter than ||), so extra fingers during a drag don't resize.
            if (mode == Mode.RESIZE || mode == Mode.NONE && ev.pointerCount > 1) {
                if (mScaleDetector.onTouchEvent(ev))
                    setMode(Mode.RESIZE)
            }

            // Consuming every event keeps later MOVE and UP events of the gesture coming to this
            // view.
            return true
        } catch (e: Exception) {
            Timber.w(e)
        }
        return false
    }

    private inner class ScaleListener : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            scale(detector.scaleFactor)
            // Reporting a factor of 1 as unhandled lets the detector keep accumulating span change
            // instead of resetting its baseline.
            return detector.scaleFactor != 1F
        }

    }

    /**
     * Looks up the overlay fragment by tag on the hosting activity; any failure, such as a context
     * that isn't a FragmentActivity, is logged and gives null.
     */
    private fun getOverlayFragment(): OverlaySmallFragment? {
        return try {
            (context as FragmentActivity).supportFragmentManager.findFragmentByTag(OverlaySmallFragment.TAG) as OverlaySmallFragment?
        } catch (e: Exception) {
            Timber.w(e)
            null
        }
    }
}
