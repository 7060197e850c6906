/*
 * Shows a loading screen that turns download progress events into an animated progress bar. The
 * fragment takes its event bus from Koin in onAttach and listens only between onResume and
 * onPause, and it posts a loading page view on each resume. Each DownloadProgress event reveals
 * the label and switches the bar to a 0–100 scale before animating it to the new value.
 */
package com.syvitro.kfandroid.login

import android.animation.ObjectAnimator
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ProgressBar
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.PageView
import com.syvitro.kfandroid.core.catalog.DownloadProgress
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.get

class LoadingFragment : Fragment() {

    /**
     * Set in onAttach, which runs before onResume uses it.
     */
    lateinit var eventBus: EventBus

    companion object {
        fun newInstance() = LoadingFragment()
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        eventBus = get()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.loading_pink, container, false)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)

        eventBus.post(PageView(activity, "loading", "signin"))
    }

    override fun onPause() {
        super.onPause()
        // Unregistering here pairs with the register in onResume, so no events reach the fragment
        // while it is paused.
        eventBus.unregister(this)
    }

    /**
     * Delivered on the main thread because the handler changes views.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onDownloadProgress(event: DownloadProgress) {

        val label = requireView().findViewById<TextView>(R.id.loading_label)
        label.visibility = View.VISIBLE

        val loader = requireView().findViewById<ProgressBar>(R.id.progress)
        loader.isIndeterminate = false
        // With max 100, event.progress is read as a percentage, so 40 fills 40% of the bar.
        loader.max = 100

        // Animates from the bar's current progress to the new value over 2000 ms, and each event
        // starts a new animation.
        val animation =
            ObjectAnimator.ofInt(requireView().findViewById<ProgressBar>(R.id.progress), "progress", event.progress)
        animation.duration = 2000
        animation.interpolator = AccelerateDecelerateInterpolator()
        animation.start()

    }

}
