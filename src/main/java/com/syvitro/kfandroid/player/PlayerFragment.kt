package com.syvitro.kfandroid.player

import android.os.Bundle
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import com.syvitro.kfandroid.databinding.FragmentPlayerBinding
import com.syvitro.kfandroid.presentation.viewmodel.player.PlaybackViewModel
import com.syvitro.kfandroid.utils.viewBinding
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import unnamed.BottomChildFocusListener
import unnamed.OverlayTask
import unnamed.PlayerFocusListener

/**
 * The player screen hosted by [PlayerActivity]: the engine draws the karaoke behind it, this
 * fragment shows the current item and the playback controls over the built player.
 */
class PlayerFragment : Fragment(R.layout.fragment_player) {

    val viewModel: PlaybackViewModel by viewModel()
    val binding by viewBinding(FragmentPlayerBinding::bind)

    /** Pending hide of the controls; cancelled while the user moves between them. */
    @JvmField
    var autoHideJob: Job? = null

    private var controlsHidden = false

    // While the controls show, back first returns to the start state or hides them; once they are
    // hidden it falls through to the activity and leaves the player.
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            if (view != null) {
                if (binding.motionLayout.currentState == R.id.end) {
                    binding.endFocusView.requestFocus()
                } else {
                    hideControls()
                }
            }
        }
    }

    fun isControlsHidden(): Boolean = controlsHidden

    /** Shows the controls and (re)starts the timer that hides them again after a few seconds. */
    fun showControls() {
        controlsHidden = false
        backCallback.isEnabled = true
        // The engine is told the bottom is covered as the controls start to fade in.
        binding.motionLayout.animate().alpha(1.0f).withStartAction(OverlayTask(this, 1))
        autoHideJob?.cancel()
        autoHideJob = viewLifecycleOwner.lifecycleScope.launch {
            delay(AUTO_HIDE_DELAY)
            hideControls()
        }
    }

    /** Hides the controls; they stay focusable so the next key press brings them back. */
    fun hideControls() {
        if (view == null) {
            return
        }
        autoHideJob?.cancel()
        autoHideJob = null
        controlsHidden = true
        backCallback.isEnabled = false
        // The engine gets the whole screen back once the controls have faded out.
        binding.motionLayout.animate().alpha(0.0f).withEndAction(OverlayTask(this, 0))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, backCallback)
        binding.upperFrame.onChildFocusListener = PlayerFocusListener(this)
        binding.controlsFrame.onChildFocusListener = BottomChildFocusListener(this)
        binding.playPauseButton.setOnClickListener { viewModel.togglePlayPause() }
        binding.nextButton.setOnClickListener { viewModel.toggleNext() }

        val lifecycle = viewLifecycleOwner.lifecycle
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.engineState.flowWithLifecycle(lifecycle).collect { state ->
                binding.playPauseButton.setImageResource(
                    if (state == EngineState.Playing) R.drawable.ic_pause_32 else R.drawable.ic_play_32
                )
            }
        }
        // The current item is the queue's head, the item being played; with none the details are gone.
        viewLifecycleOwner.lifecycleScope.launch {
            (viewModel.queueFlow as StateFlow<AbstractQueueItem?>).flowWithLifecycle(lifecycle).collect { item ->
                binding.titleText.text = item?.title.orEmpty()
                binding.artistText.text = item?.details.orEmpty()
                val visibility = if (item == null) View.GONE else View.VISIBLE
                binding.itemDetails.visibility = visibility
                binding.itemDivider.visibility = visibility
            }
        }
        binding.playPauseButton.requestFocus()
        showControls()
    }

    override fun onDestroyView() {
        autoHideJob?.cancel()
        autoHideJob = null
        super.onDestroyView()
    }

    companion object {
        const val AUTO_HIDE_DELAY = 5000L
    }
}
