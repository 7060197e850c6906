/*
 * Shows an overlay whose inner content fragment is built from an InfoRequest read from the
 * arguments under "info_request". Back press, swipe, background tap, the close icon and a
 * DismissInfoEvent on the event bus all lead to closeOverlay. The back callback is tied to this
 * fragment's lifecycle in onAttach, while the bus subscription lasts only from onResume to
 * onPause. When the view is created, the background fades in over 500 ms and then dims as the user
 * swipes.
 */
package com.syvitro.kfandroid.info

import android.animation.ValueAnimator
import android.content.Context
import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.commit
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.databinding.FragmentInfoOverlayBinding
import com.syvitro.kfandroid.presentation.utils.InfoRequest
import com.syvitro.kfandroid.views.SwipeBackDialogLayout
import events.DismissInfoEvent
import extensions.setIcon
import com.syvitro.kfandroid.core.utils.showView
import helpers.createFragment
import com.syvitro.kfandroid.utils.viewBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject

class SwipeBackFragmentContainer : Fragment(R.layout.fragment_info_overlay) {

    private val eventBus : EventBus by inject()

    val binding by viewBinding(FragmentInfoOverlayBinding::bind)

    /**
     * Created enabled, so while this fragment is started it takes back presses before the activity
     * does.
     */
    private val backPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            closeOverlay()
        }
    }

    fun closeOverlay() {
        // Removing the callback first passes a later back press to the next handler instead of
        // calling closeOverlay again.
        backPressedCallback.remove()
        if (isVisible)
            parentFragmentManager.O("song_info")
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // With this fragment as lifecycle owner, the dispatcher drops the callback on destroy even
        // if closeOverlay never ran.
        requireActivity().onBackPressedDispatcher.addCallback(this, backPressedCallback)
    }

    /**
     * MAIN delivery keeps fragment manager calls on the UI thread whichever thread posts the
     * event.
     */
    @Subscribe (threadMode = ThreadMode.MAIN)
    fun onDismissInfo(request: DismissInfoEvent) {
        closeOverlay()
    }

    override fun onPause() {
        super.onPause()
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.swipeLayout.setDragEdge(SwipeBackDialogLayout.DragEdge.TOP)
        binding.swipeLayout.setCallback { closeOverlay() }
        binding.vBackground.setOnClickListener { closeOverlay() }
        // A larger drag dims the background more, so a moveRatio of 0.25 gives alpha 0.75.
        binding.swipeLayout.setOnSwipeBackListener { _, moveRatio ->
            binding.vBackground.setAlpha(1 - moveRatio)
        }
        binding.ivBottomSheetClose.setOnClickListener { closeOverlay() }
        val valueAnimator = ValueAnimator.ofFloat(0f, 1f).apply {
            duration = 500
            addUpdateListener { binding.vBackground.alpha = animatedValue as Float }
        }
        valueAnimator.start()
        val infoParametersBundle =
            arguments?.getParcelable("info_request") as? InfoRequest ?: throw Exception("Missing info request")
        val fragment = infoParametersBundle.createFragment()
        binding.ivBottomSheetClose.setIcon(infoParametersBundle.iconResId)
        if (infoParametersBundle.isScrollable) {
            binding.svContainer.setOnScrollChangeListener { _, _, _, _, _ ->
                binding.ivBottomShadow.isVisible = binding.svContainer.canScrollVertically(1)
            }
            binding.ivBottomShadow.showView()
        } else {
            binding.ivBottomShadow.visibility = View.GONE
        }
        childFragmentManager.commit {
            setCustomAnimations(
                R.animator.fade_in,
                R.animator.fade_out,
                R.animator.fade_in,
                R.animator.fade_out
            )
            replace(R.id.fl_overlay_content, fragment)
        }
    }

    companion object
}
