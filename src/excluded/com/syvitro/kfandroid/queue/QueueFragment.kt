/*
 * Shows the song queue by handing its view, view model, lifecycle scope and bus to a
 * QueueController, then feeding that controller from view-model flows. Items go to updateItems.
 * Emptiness goes through the controller's onEmptyStateChanged callback, which this fragment sets
 * to swap between the empty view and the content. The controller lives as long as the fragment, so
 * its view and banner references are cleared in onDestroyView, and each view creation builds new
 * banner content.
 */
package com.syvitro.kfandroid.queue

import android.os.Bundle
import android.view.View
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.databinding.FragmentQueueBinding
import com.syvitro.kfandroid.presentation.viewmodels.queue.QueueViewModel
import com.syvitro.kfandroid.views.AbstractBaseFragment
import eh.ScrollingBannerContent
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView
import com.syvitro.kfandroid.utils.viewBinding
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

/**
 * Fragment showing the singing queue.
 */
class QueueFragment : AbstractBaseFragment(R.layout.fragment_queue) {
    override val isOptionsMenuEnabled = false
    /**
     * The controller is created once per fragment, not once per view, so it outlives view
     * recreation.
     */
    private val controller = QueueController()
    private val eventBus: EventBus by inject()
    private val preferencesManager: PreferencesManager by inject()
    private val binding by viewBinding(FragmentQueueBinding::bind)
    private val viewModel by viewModel<QueueViewModel>()

    private var bannerContent: ScrollingBannerContent? = null

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing these stops the controller from holding views of a destroyed layout until the
        // next setup call gives it new ones.
        controller.recyclerView = null
        controller.banner = null
        bannerContent = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val bannerContent = ScrollingBannerContent(layoutInflater)
        val queueView = binding.queueView
        controller.setup(
            layoutInflater,
            queueView,
            viewModel,
            lifecycleScope,
            lifecycle,
            eventBus,
            preferencesManager
        )
        // Set after setup, which gives the controller its banner on a fresh view; the content is
        // also kept in the field below.
        controller.banner?.setContent(bannerContent)
        this.bannerContent = bannerContent

        // Each child launch collects one flow in parallel. flowWithLifecycle on the view lifecycle
        // stops collection below STARTED and restarts it when the view returns to STARTED.
        lifecycleScope.launch {
            launch {
                viewModel.emptyState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { isEmpty ->
                        controller.onEmptyStateChanged?.invoke(isEmpty)
                    }
            }
            launch {
                viewModel.items.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { items ->
                        controller.updateItems(items)
                    }
            }
        }

        // When true, the callback shows the empty view with the queue-empty title and description
        // and hides the content. When false, it does the reverse.
        controller.onEmptyStateChanged = { isEmpty ->
            if (isEmpty) {
                binding.emptyView.setCustomMessage(
                    2131230905,
                    getString(R.string.kfm_song_queue_empty_title),
                    getString(R.string.kfm_song_queue_empty_desc)
                )
                binding.emptyView.showView()
                binding.content.hideView()
            } else {
                binding.emptyView.hideView()
                binding.content.showView()
            }
        }
    }

}
