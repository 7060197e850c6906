package com.syvitro.kfandroid.player

import android.app.Activity
import android.content.Context
import android.os.Build
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.WindowInsetsControllerCompat

/**
 * A view that can switch itself to full screen layout params and hide the system bars.
 */
open class FullScreenView : FrameLayout {
    /**
     * For restoring the layout params after going full screen.
     */
    private var savedLayoutParams: ViewGroup.LayoutParams? = null

    /**
     * The full screen displayed status.
     */
    private var fullScreen = false

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) :
        super(context, attrs, defStyleAttr)

    /**
     * Set the full screen status.
     *
     * @param fullScreen `true` to expand the view to full screen, `false` to restore
     * the view's saved layout params.
     */
    fun setFullScreen(fullScreen: Boolean) {

        // A repeated call with the same status returns here, so the saved params are not
        // overwritten by the full screen params.
        if (this.fullScreen != fullScreen) {

            this.fullScreen = fullScreen

            if (fullScreen) {

                // Save layout params for restoring later
                savedLayoutParams = layoutParams

                // Set full screen layout params
                layoutParams = getFullScreenParams()

                // Hide system bars
                hideSystemBars()

            } else {
                // Only restores the params saved on entering full screen; the system bars stay
                // hidden.
                savedLayoutParams?.let {
                    layoutParams = it
                }
            }
        }
    }

    fun hideSystemBars() {
        // The context must be an Activity, otherwise this cast throws a ClassCastException.
        val window = (context as Activity).window
        // The decor is first told not to fit system windows, so the content can lay out under the
        // bars once they are hidden.
        WindowCompat.setDecorFitsSystemWindows(
            window,
            false
        )

        val decorView = window.decorView

        // The insets controller only exists from API 30 (R); older releases take the legacy path.
        val systemBars: WindowInsetsControllerCompat = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowInsetsControllerCompat.toWindowInsetsControllerCompat(window.insetsController!!)
        } else {
            WindowInsetsControllerCompat(window, decorView)
        }
        // Hide the system bars.
        systemBars.hide(
            WindowInsetsCompat.Type.systemBars()
        )
        // Hidden bars come back only transiently, on a swipe from the edge.
        systemBars.systemBarsBehavior = WindowInsetsControllerCompat.BEHAVIOR_SHOW_TRANSIENT_BARS_BY_SWIPE
    }

    /**
     * Get the full screen layout params. May be overriden to customize the layout params used
     * when going full screen mode.
     *
     * @return Full screen layout params.
     */
    open fun getFullScreenParams(): ViewGroup.LayoutParams = ConstraintLayout.LayoutParams(
        ConstraintLayout.LayoutParams.MATCH_PARENT,
        ConstraintLayout.LayoutParams.MATCH_PARENT
    )

    /**
     * Final so subclasses cannot drop the re-hide: regaining focus can bring the system bars back.
     */
    final override fun onWindowFocusChanged(hasWindowFocus: Boolean) {

        super.onWindowFocusChanged(hasWindowFocus)

        // Hide the system bars again when the window regains focus in full screen mode.
        if (hasWindowFocus && fullScreen) {
            hideSystemBars()
        }
    }
}
