/*
 * Presents a singing-range piano, a bundled sweep example that can be played with a progress bar,
 * and a countdown that starts recording once microphone permission is granted. On phones it opens
 * as a fully expanded bottom sheet, and on tablets as a plain dialog. onViewCreated picks
 * onboarding or content from a preference and draws the range from the view model's state,
 * onResume builds the player and progress bar and locks orientation, and onPause releases the
 * player. The play button, stopPlayback and the progress loop share mediaPlayer and progressJob,
 * so each step has to tolerate a null player.
 */
package com.syvitro.kfandroid.mysongs.tessitura

import android.Manifest
import android.animation.Animator
import android.animation.LayoutTransition
import android.app.Dialog
import android.content.Intent
import android.content.pm.ActivityInfo
import android.content.res.Configuration.ORIENTATION_PORTRAIT
import android.graphics.drawable.ClipDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.activity.result.contract.ActivityResultContracts.RequestPermission
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.analytics.AnalyticsTracker
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.databinding.FragmentTessituraPianoDialogBinding
import com.syvitro.kfandroid.presentation.viewmodels.tessitura.TessituraPianoViewModel
import com.syvitro.kfandroid.views.DialogBuilder
import com.syvitro.kfandroid.utils.viewBinding
import com.syvitro.kfandroid.core.utils.hideView
import com.syvitro.kfandroid.core.utils.showView
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel

class TessituraPianoDialogFragment : AppCompatDialogFragment(R.layout.fragment_tessitura_piano_dialog) {

    private val binding by viewBinding(FragmentTessituraPianoDialogBinding::bind)
    private val viewModel: TessituraPianoViewModel by viewModel()
    private val preferences: PreferencesManager by inject()
    private val analytics: AnalyticsTracker by inject()

    var onResult: ((Any, Any) -> Unit)? = null
    /**
     * Created by preparePlayer; released and set to null in onPause and startCountdown, so it is
     * null between those points and the next preparePlayer.
     */
    private var mediaPlayer: MediaPlayer? = null
    /**
     * Coroutine that polls the playback position; stopPlayback cancels it.
     */
    private var progressJob: Job? = null

    /**
     * Phones get the bottom-sheet theme; onCreateDialog then passes this theme to
     * BottomSheetDialog.
     */
    override fun getTheme(): Int {
        return if (!resources.getBoolean(R.bool.isTablet)) {
            R.style.Karafun_BottomSheetDialogTheme
        } else {
            super.getTheme()
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = if (!resources.getBoolean(R.bool.isTablet)) {
            BottomSheetDialog(requireContext(), theme).apply {
                // Expanded with skipCollapsed, the sheet opens at full height, and a
                // drag-to-dismiss goes straight to hidden without stopping at a collapsed height.
                behavior.state = BottomSheetBehavior.STATE_EXPANDED
                behavior.skipCollapsed = true
                window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
            }
        } else {
            super.onCreateDialog(savedInstanceState).apply {
                window?.attributes?.windowAnimations = R.style.Karafun_DialogAnimation
            }
        }
        // A transparent window lets the layout's own background shape show instead of the default
        // dialog frame.
        dialog.window?.setBackgroundDrawableResource(android.R.color.transparent)
        return dialog
    }

    override fun onDestroy() {
        // Undoes the orientation lock that onResume sets.
        requireActivity().requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED // releasing the fixed orientation
        super.onDestroy()
    }

    /**
     * Stops playback before release so the progress job is cancelled and the button icon is reset;
     * the player stays null until onResume.
     */
    override fun onPause() {
        if (mediaPlayer?.isPlaying == true) {
            stopPlayback()
        }
        mediaPlayer?.apply {
            release()
        }
        mediaPlayer = null
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // onViewCreated runs before this, so when showContent already made a player, preparePlayer
        // releases it and makes a fresh one.
        preparePlayer()
        // Clipped horizontally from the start, the fill is drawn only up to the width given by the
        // progress level.
        val thumb = ClipDrawable(
            ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_progress_fill, null),
            Gravity.START,
            ClipDrawable.HORIZONTAL
        )
        val mLayerDrawable = LayerDrawable(
            arrayOf<Drawable?>(
                ResourcesCompat.getDrawable(requireContext().resources, R.drawable.ic_progress_empty, null),
                thumb
            )
        )
        // These ids let the SeekBar find its background layer and the layer it clips for progress.
        mLayerDrawable.setId(0, android.R.id.background)
        mLayerDrawable.setId(1, android.R.id.progress)
        binding.seekExample.apply {
            // Disabled, so the user can't drag the bar; only startUpdatingProgress and
            // stopPlayback move it.
            isEnabled = false
            progressDrawable = mLayerDrawable
        }
        mediaPlayer?.apply {
            // For a 5000 ms clip, max is 500; at position 2500 the loop sets progress to 250,
            // which is half full.
            binding.seekExample.max = duration / 10 // progress is counted in steps of 10 ms
        }
        // Keeps the current orientation, while the sensor variants still allow the reversed form
        // of that orientation.
        requireActivity().requestedOrientation = if (resources.configuration.orientation == ORIENTATION_PORTRAIT) {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT
        } else {
            ActivityInfo.SCREEN_ORIENTATION_SENSOR_LANDSCAPE
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.onboardingComposable.setContent { OnboardingContent() }
        with(binding) {
            btnClosePopup.setOnClickListener {
                analytics.trackTessituraPlayClick(SCORE_DISMISSED)
                dismiss()
            }
            // Animates the size changes of children as the groups are shown and hidden.
            layout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            lifecycleScope.launch {
                // Collection pauses whenever the view lifecycle drops below STARTED and resumes
                // afterward.
                viewModel.uiState.flowWithLifecycle(viewLifecycleOwner.lifecycle)
                    .collect { uiState ->
                        uiState.rangeReading?.let {
                            tessituraPiano.setRange(it.mapToDisplayableRange())
                            // FakeReading still draws a range but leaves the button text empty;
                            // any other reading is shown as formatted text.
                            btnRecording.text = if (it != FakeReading) Screen.Celebration(it).formatRange(requireContext()) else ""
                        } ?: run {
                            // A null reading removes the range from the piano.
                            tessituraPiano.hideRange()
                        }
                    }
            }
            imbPlayExample.setOnClickListener {
                mediaPlayer?.let {
                    if (it.isPlaying) {
                        stopPlayback()
                        imbPlayExample.setImageResource(R.drawable.ic_tessitura_play)
                        analytics.trackPlayBackSweep(PAUSE)
                    } else {
                        // Each play restarts from zero and launches a new polling job; a pause
                        // goes through stopPlayback, which rewinds and cancels that job.
                        it.seekTo(0)
                        seekExample.progress = 0
                        it.start()
                        progressJob = lifecycleScope.launch { startUpdatingProgress() }
                        imbPlayExample.setImageResource(R.drawable.ic_gray_pause)
                        analytics.trackPlayBackSweep(PLAY)
                    }
                }
            }
            // A true flag shows the content straight away; closing the onboarding sets it to true.
            if (preferences.showTessituraOnboarding) {
                showContent()
            } else {
                showOnboarding()
            }
        }
    }

    /**
     * MediaPlayer.create returns a player that is already prepared; on completion, stopPlayback
     * rewinds it, resets the bar and icon, and cancels the poller.
     */
    private fun preparePlayer() {
        mediaPlayer?.release()
        mediaPlayer = null
        mediaPlayer = MediaPlayer.create(context, R.raw.sweep_example).apply {
            setOnCompletionListener { stopPlayback() }
        }
    }

    /**
     * Releases the player so the example can't play during the countdown, cancels the piano's
     * animator, hides the controls, and plays the Lottie animation up to its "counter" marker.
     */
    private fun startCountdown() {
        stopPlayback()
        mediaPlayer?.release()
        mediaPlayer = null
        val animator = binding.tessituraPiano.animator
        animator?.cancel()
        binding.apply {
            btnShowOnboardingAgain.isInvisible = true
            txvListenToExample.isInvisible = true
            imbPlayExample.isInvisible = true
            imvWaveform.isInvisible = true
            seekExample.isInvisible = true
            btnRecording.isInvisible = true
            lottieCountDown.apply {
                showView()
                setMaxFrame("counter")
                addAnimatorListener(lottieAnimatorListener)
                playAnimation()
            }
        }
    }

    private val lottieAnimatorListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        // Brings the controls back, but leaves the show-onboarding button invisible.
        override fun onAnimationEnd(animation: Animator) {
            binding.apply {
                txvListenToExample.isVisible = true
                imbPlayExample.isVisible = true
                imvWaveform.isVisible = true
                seekExample.isVisible = true
                btnRecording.isVisible = true
                lottieCountDown.hideView()
            }
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    /**
     * Registered as a property initializer, so the launcher exists before the fragment is created,
     * as registerForActivityResult requires; a denial shows the settings prompt.
     */
    private val permissionLauncher = registerForActivityResult(RequestPermission()) { granted: Boolean ->
        if (granted) startCountdown() else showError()
    }

    private fun showError() {
        DialogBuilder(requireContext()).apply {
            setTitle(R.string.apps_alert_missing_microphone_permission_title)
            setMessage(R.string.apps_alert_missing_microphone_permission_message)
            setPositiveButton(R.string.kfm_settings) {
                // Opens this app's details screen in system settings, identified by a package URI,
                // so the user can grant the microphone there.
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                val uri = Uri.fromParts("package", requireActivity().packageName, null)
                intent.data = uri
                startActivity(intent)
            }
            setNegativeButton(R.string.apps_cancel) {
                dismiss()
            }
        }
            .create()
            .show(childFragmentManager, null)
    }

    /**
     * Stops playback, switches the groups and title to the onboarding view, and sets up the close
     * button to go back to the content.
     */
    private fun showOnboarding() {
        stopPlayback()
        with(binding) {
            txvTitle.text = getString(R.string.kfm_tessitura_get_started)
            grpContent.hideView()
            grpOnboarding.showView()
            btnCloseOnboarding.setOnClickListener {
                analytics.trackTessituraOnboardingClick(close)
                preferences.showTessituraOnboarding = true
                showContent()
            }
        }
    }

    private fun showContent() {
        // Builds a new player, because startCountdown or onPause may have released the previous
        // one.
        preparePlayer()
        binding.lottieCountDown.apply {
            hideView()
            // Resets the min frame so a later countdown plays the Lottie animation from its start.
            setMinFrame(0)
        }
        binding.grpOnboarding.hideView()
        binding.grpContent.showView()
        val word = getString(R.string.kfm_word_lets_go)
        binding.btnRecording.apply {
            text = word
            icon = ResourcesCompat.getDrawable(this@TessituraPianoDialogFragment.resources, R.drawable.ic_record_16, null)
            setOnClickListener {
                analytics.trackTessituraPlayClick(START_RECORDING)
                // The permission request is launched whenever this call chain yields null,
                // including when the context is null.
                context?.checkMicrophonePermission {
                    startCountdown()
                } ?: permissionLauncher.launch(Manifest.permission.RECORD_AUDIO)
            }
        }
        val text = getString(R.string.kfm_tessitura_show_onboarding_again)
        binding.btnShowOnboardingAgain.apply {
            this.text = text
            icon = ResourcesCompat.getDrawable(this@TessituraPianoDialogFragment.resources, R.drawable.ic_refresh, null)
            setOnClickListener {
                analytics.trackTessituraPlayClick(VIEW_TUTORIAL)
                showOnboarding()
            }
        }
        binding.tessituraPiano.apply {
            setRange(Pair(-1, -1))
            // Sets the piano paint back to full opacity.
            paint.alpha = 255
        }
    }

    /**
     * Safe calls make this a no-op on the player when it is null, but it still resets the bar and
     * icon and cancels the poller; it touches binding, so the view must exist.
     */
    private fun stopPlayback() {
        mediaPlayer?.pause()
        mediaPlayer?.seekTo(0)
        binding.seekExample.progress = 0
        binding.imbPlayExample.setImageResource(R.drawable.ic_tessitura_play)
        progressJob?.cancel()
    }

    /**
     * The player is captured once, and the loop ends only when the job is cancelled or
     * lifecycleScope ends; each 10 ms tick writes position / 10 to match the max set in onResume.
     */
    private suspend fun startUpdatingProgress() {
        val player = mediaPlayer ?: return
        while (true) {
            binding.seekExample.progress = player.currentPosition / 10
            delay(10L)
        }
    }

    private val secondaryListener = object : Animator.AnimatorListener {
        override fun onAnimationStart(animation: Animator) = Unit

        override fun onAnimationEnd(animation: Animator) {
            binding.imbPlayExample.setImageResource(R.drawable.ic_tessitura_play)
            progressJob?.cancel()
        }

        override fun onAnimationCancel(animation: Animator) = Unit

        override fun onAnimationRepeat(animation: Animator) = Unit
    }

    companion object
}
