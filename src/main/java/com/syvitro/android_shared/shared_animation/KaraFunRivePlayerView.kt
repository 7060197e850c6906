/*
 * Wraps a Rive animation view in a full-size frame so the host interface can drive it. Start and
 * stop map to play and pause, listeners are wrapped in an adapter, and resources load with
 * optional fit and loop indexes that fall back to the view's defaults.
 */
package com.syvitro.android_shared.shared_animation

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout
import app.rive.runtime.kotlin.RiveAnimationView
import app.rive.runtime.kotlin.core.Fit
import app.rive.runtime.kotlin.core.Loop
import unnamed.AnimationResourceHost
import unnamed.RiveListenerAdapter

/**
 * A Rive animation view, implementing [AnimationResourceHost].
 */
class KaraFunRivePlayerView(context: Context) :
    FrameLayout(context), AnimationResourceHost {

    val riveView: RiveAnimationView = RiveAnimationView(context)
    /**
     * Always true here, so autoplay in setAnimationResource follows only the caller's flag.
     */
    val enabled: Boolean = true

    init {
        // The Rive view fills this frame.
        addView(riveView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    override fun startAnimation() {
        riveView.play()
    }

    override fun stopAnimation() {
        riveView.pause()
    }

    /**
     * Register a listener to be notified when events occur.
     */
    override fun setAnimationListener(listener: (Any?, Any?) -> Unit) {
        riveView.registerListener(RiveListenerAdapter(listener))
    }

    override fun setAnimationResource(
        animationResourceID: Int,
        fileName: String?,
        autoPlay: Boolean,
        fitIndex: Int?,
        loopIndex: Int?
    ) {
        val realAutoPlay = autoPlay && enabled
        // fileName is passed on as the state machine name, and a null fit or loop index selects
        // the view's default index instead.
        riveView.setRiveResource(
            animationResourceID,
            stateMachineName = fileName,
            autoplay = realAutoPlay,
            fit = fitIndex?.let { Fit.fromIndex(it) } ?: Fit.fromIndex(RiveAnimationView.fitIndexDefault),
            loop = loopIndex?.let { Loop.fromIndex(it) } ?: Loop.fromIndex(RiveAnimationView.loopIndexDefault)
        )
    }

}
