package com.syvitro.kfandroid.main

import android.os.Bundle
import android.view.View
import androidx.activity.addCallback
import androidx.fragment.app.Fragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.databinding.FragmentMainBinding
import com.syvitro.kfandroid.presentation.viewmodel.MainViewModel
import com.syvitro.kfandroid.utils.viewBinding
import extensions.setVisible
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.DeepLinkResolver
import unnamed.FocusSearchListener
import unnamed.MainFragmentClickListener

/**
 * The browse screen MainActivity hosts: a top bar (the focus container, showing the next song of
 * the queue) above the catalog rows. Focus leaves the rows only upwards, to the bar, and leaves the
 * bar downwards, to the rows; back brings focus to the bar.
 */
abstract class AbstractMainFragment : Fragment(R.layout.fragment_main) {

    val binding by viewBinding(FragmentMainBinding::bind)

    /**
     * Resolves the deep links the screen is opened with.
     */
    val deepLinkResolverLazy: Lazy<DeepLinkResolver> = inject()

    /**
     * Scoped to this fragment, so the screens it hosts can share it through it.
     */
    val mainViewModel: MainViewModel by viewModel()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // On restore the child fragment manager brings the catalog back by itself.
        if (savedInstanceState == null) {
            childFragmentManager.beginTransaction()
                .replace(R.id.down_focus_view, CatalogFragment())
                .commit()
        }

        // Index 0: from the rows, up goes to the bar and no other edge is left. Index 1: from the
        // bar, down goes to the rows.
        binding.contentFrame.onFocusSearchListener = FocusSearchListener(this, 0)
        binding.focusContainer.onFocusSearchListener = FocusSearchListener(this, 1)
        // Kind 0: the bar's settings button opens the settings dialog.
        binding.settingsButton.setOnClickListener(MainFragmentClickListener(this, 0))

        // Back is always taken here: it moves focus to the bar when the bar doesn't hold it.
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner) {
            if (!binding.focusContainer.hasFocus()) {
                binding.focusContainer.requestFocus()
            }
        }

        // The head of the queue is the song that plays next.
        mainViewModel.queueState.observe(viewLifecycleOwner) { item ->
            showNextItem(item as AbstractQueueItem?)
        }
    }

    /**
     * A null item hides the whole block; otherwise title and details are each hidden when empty.
     */
    private fun showNextItem(item: AbstractQueueItem?) {
        if (item == null) {
            binding.nextItemLayout.visibility = View.GONE
        } else {
            binding.nextItemLayout.visibility = View.VISIBLE
            binding.nextItemTitle.text = item.title
            binding.nextItemSubtitle.text = item.details
            binding.nextItemTitle.setVisible(binding.nextItemTitle.text.isNotEmpty())
            binding.nextItemSubtitle.setVisible(binding.nextItemSubtitle.text.isNotEmpty())
        }
    }
}
