/*
 * Shows a full-screen dialog of song actions, with the panel held to the right edge, and hides or
 * shows each action based on the view model's queue, setlist and history state. Subclasses supply
 * the viewModel. onViewCreated wires the click listeners and sets visibility once. It then re-runs
 * updateViews on each event the view model emits while the view is at least STARTED, so the
 * options follow every change. Both setup methods are open, so subclasses can add actions by
 * overriding them.
 */
package com.syvitro.kfandroid

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.animation.AnimationUtils
import androidx.core.view.children
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.databinding.FragmentSongInfoBinding
import com.syvitro.kfandroid.presentation.viewmodel.songs.AbstractInfoViewModel
import kotlinx.coroutines.launch
import androidx.core.view.isVisible
import extensions.setVisible
import com.syvitro.kfandroid.utils.viewBinding

/**
 * Dialog fragment showing extended options to manipulate the song i.e. adding to queue, removing
 * from playlists, etc.
 */
abstract class AbstractInfoDialogFragment : AbstractDialogFragment(R.layout.fragment_song_info) {

    abstract val viewModel: AbstractInfoViewModel

    protected val binding by viewBinding(FragmentSongInfoBinding::bind)

    /**
     * Declared final so subclasses keep this window setup: full size, a transparent background so
     * only the layout's own panel is drawn, and the background behind it dimmed by half.
     */
    final override fun onStart() {
        super.onStart()
        dialog?.window?.apply {
            setLayout(MATCH_PARENT, MATCH_PARENT)
            setGravity(Gravity.END or Gravity.CENTER_VERTICAL)
            setDimAmount(0.5f)
            setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
            setWindowAnimations(R.style.DialogWindowAnimation)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setClickListeners()
        updateViews()
        // The collector runs in the view's lifecycle scope, so it ends with the view rather than
        // the fragment; flowWithLifecycle pauses it below STARTED and resumes it on return.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventChannel
                .events
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collect {
                    updateViews()
                }
        }
        binding.svSongInfo.startAnimation(
            AnimationUtils.loadAnimation(context, R.anim.slide_right_overshoot)
        )
    }

    protected open fun setClickListeners() {
        with(binding) {
            tvPlayNow.setOnClickListener {
                viewModel.playNow()
            }
            tvAddToQueue.setOnClickListener {
                viewModel.addToQueue()
            }
            tvPlayNext.setOnClickListener {
                viewModel.playNext()
            }
            tvRemoveFromSetlist.setOnClickListener {
                AbstractInfoViewModel.removeFromSetlist(viewModel)
            }
            tvRemoveFromQueue.setOnClickListener {
                viewModel.removeFromQueueWithUndo()
            }
            tvRemoveFromHistory.setOnClickListener {
                viewModel.removeFromHistory()
            }
        }
    }

    protected open fun updateViews() {
        with(binding) {
            // Play options
            tvPlayNow.setVisible(viewModel.canRemoveFromQueue())
            // Play next appears only for items past the first queue position; position 1 or no
            // queue item hides it.
            tvPlayNext.setVisible(viewModel.queueItem?.let { it.position > 1 } ?: false)
            tvAddToQueue.setVisible(viewModel.queueItem == null)
            // Hidden for the item now playing; a null currentItem still shows it for any queued
            // item.
            tvRemoveFromQueue.setVisible(
                viewModel.queueItem?.let { queueItem ->
                    viewModel.currentItem?.id != queueItem.id
                } ?: false
            )
            // Likes, setlist options
            tvRemoveFromSetlist.setVisible(viewModel.setlistItem != null && !viewModel.isOverSimilar)
            // History options
            tvRemoveFromHistory.setVisible(viewModel.historyItem != null)
            // Manage all visibilities
            dividerChangeOptions.setVisible(tvSongOptions.isVisible)
            // These dividers read isVisible of the items set above, so they must come after them.
            dividerPlay.setVisible(
                tvPlayNow.isVisible || tvAddToQueue.isVisible || tvRemoveFromQueue.isVisible
            )
            // Some of these views are never set by this method, so their current visibility,
            // however it was set, decides this divider.
            dividerFavorites.setVisible(
                tvAddFavorite.isVisible
                    || tvRemoveFavorite.isVisible
                    || tvAddSetlist.isVisible
                    || tvRemoveFromSetlist.isVisible
            )
            dividerRemoveHistory.setVisible(tvRemoveFromHistory.isVisible)
            // Default focus goes to the first matching action
            llSongInfoActions.children.filter { it.isFocusable && it.isVisible }.firstOrNull()?.isFocusedByDefault = true
        }
    }
}
