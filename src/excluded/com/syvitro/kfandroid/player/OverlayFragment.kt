/*
 * Shows the karaoke player's overlay controls (transport buttons, seekbar, tempo and pitch
 * pickers, three volume sliders) over the display engine and hides them again after a period
 * without interaction. Input flows from the views into the engine, while view-model flows,
 * EventBus events and system settings changes flow back into updateControls and
 * updateVolumeContainers to refresh the views. The one piece of timing state is hideJob: each show
 * restarts the five-second timer, and dragging a slider or the seekbar cancels it. Order matters:
 * onCreate builds coroutineHelper before onViewCreated hands it to the debounced seek listeners,
 * and the EventBus and settings observer are only registered between onResume and onPause.
 */
package com.syvitro.kfandroid.player

import android.annotation.SuppressLint
import android.content.Context
import android.media.AudioManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import androidx.core.view.children
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.DisplayEngine
import com.syvitro.kfandroid.core.engine.PlayerOverlayEnum
import com.syvitro.kfandroid.core.history.PlayHistory
import com.syvitro.kfandroid.core.utils.CoroutineHelper
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.databinding.FragmentOverlayBinding
import com.syvitro.kfandroid.presentation.viewmodels.player.PlayerViewModel
import com.syvitro.kfandroid.utils.OnClickDebounce
import com.syvitro.kfengine.KFPlayerRenderer
import delegates.viewBinding
import download.DownloadRequest
import extensions.enable
import insets.InsetsListener
import karaoke.PitchChangeEvent
import karaoke.TempoChangeEvent
import karaoke.VolumeChangedEvent
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Job
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import listeners.ClickListener
import listeners.PickerListener
import listeners.SettingsObserver
import logging.Logger
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.activityViewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import preferences.PreferenceChangeEvent
import viewmodel.PlayerActivityViewModel
import extensions.gone

/**
 * The delegate binds FragmentOverlayBinding to the fragment_overlay layout passed to the
 * constructor.
 */
class OverlayFragment : Fragment(R.layout.fragment_overlay) {

	val engine: DisplayEngine by inject()
	val history: PlayHistory by inject()
	val eventBus: EventBus by inject()
	val activityViewModel: PlayerActivityViewModel by activityViewModel()
	val playerViewModel: PlayerViewModel by viewModel()
	val binding : FragmentOverlayBinding by viewBinding(FragmentOverlayBinding::bind)

	/**
	 * updateControls reads this to choose between the reduce and enlarge icons.
	 */
	var isFullscreen = false
	/**
	 * Holds at most one pending auto-hide coroutine; hideOverlayWithDelay replaces it rather than
	 * stacking timers.
	 */
	var hideJob: Job? = null

	lateinit var volumesContainers: List<VolumeHolder>

	var lastVolume = -1.0f

	var audioManager: AudioManager? = null

	/**
	 * Called while the user drags the seekbar or a volume slider, so the overlay cannot vanish
	 * under their finger.
	 */
	fun cancelHideOverlay() {
		hideJob?.cancel()
	}

	/**
	 * Cancels any pending hide and starts a 5-second timer to hide the overlay.
	 */
	fun hideOverlayWithDelay() {
		// Cancelling first means only the latest request counts: a show at 0 s followed by another
		// at 3 s hides the overlay at 8 s.
		hideJob?.cancel()
		// Runs in the fragment's lifecycleScope, so a pending hide is dropped when the fragment is
		// destroyed.
		hideJob = lifecycleScope.launch {
			delay(5000)
			// Re-checks for cancellation right before hiding.
			ensureActive()
			setOverlayVisible(false)
		}
	}

	fun initPickers() {
		try {
			binding.tempo.setOnClickListener(ClickListener(this, 5))

			// TEMPO
			binding.tempoPicker.displayedValues = DisplayEngine.TEMPO_VALUES.map { DisplayEngine.TEMPO_FORMAT.format(it / 100.0) }.toTypedArray()
			binding.tempoPicker.minValue = 0
			binding.tempoPicker.maxValue = DisplayEngine.TEMPO_VALUES.size - 1
			// Starts on the middle entry; with 5 values, 5 / 2 selects index 2.
			binding.tempoPicker.value = DisplayEngine.TEMPO_VALUES.size / 2
			// Prevent wrap-around
			binding.tempoPicker.wrapSelectorWheel = false
			// Shared state between the scroll and value listeners of the picker
			val tempoState = Ref.IntRef()
			binding.tempoPicker.setOnScrollListener(PickerListener(tempoState, this, 0))
			binding.tempoPicker.setOnValueChangedListener(PickerListener(tempoState, this, 1))

			binding.pitch.setOnClickListener(ClickListener(this, 6))

			// PITCH
			binding.pitchPicker.displayedValues = DisplayEngine.PITCH_VALUES.map { DisplayEngine.PITCH_FORMAT.format(it) }.toTypedArray()
			binding.pitchPicker.minValue = 0
			binding.pitchPicker.maxValue = DisplayEngine.PITCH_VALUES.size - 1
			binding.pitchPicker.value = DisplayEngine.PITCH_VALUES.size / 2
			binding.pitchPicker.wrapSelectorWheel = false
			val pitchState = Ref.IntRef()
			binding.pitchPicker.setOnScrollListener(PickerListener(pitchState, this, 2))
			binding.pitchPicker.setOnValueChangedListener(PickerListener(pitchState, this, 3))
		} catch (e: Exception) {
			Logger.error(e)
		}
	}

	fun initVolume() {
		// Handed to every VolumeHolder: true while dragging keeps the overlay open, and release
		// restarts the hide timer.
		val trackingTouchCallback = { dragging: Boolean ->
			if (dragging) {
				cancelHideOverlay()
			} else {
				hideOverlayWithDelay()
			}
		}
		try {
			// All three holders share the white colour and the callback and differ only by index
			// and views. If this throws, volumesContainers stays uninitialized, and
			// updateVolumeContainers then catches and logs the access error.
			volumesContainers = listOf(
				VolumeHolder(0, binding.volume0, binding.volume0Title, binding.volume0Slider, resources, engine, history, R.color.white, trackingTouchCallback),
				VolumeHolder(1, binding.volume1, binding.volume1Title, binding.volume1Slider, resources, engine, history, R.color.white, trackingTouchCallback),
				VolumeHolder(2, binding.volume2, binding.volume2Title, binding.volume2Slider, resources, engine, history, R.color.white, trackingTouchCallback)
			)
		} catch (e: Exception){
			Logger.error(e)
		}
	}

	fun isOverlayVisible(): Boolean{
		// A view still fading (alpha below 1) counts as hidden, so a toggle during a fade shows it
		// again.
		return binding.content.isVisible && binding.content.alpha == 1.0f
	}

	fun setOverlayVisible(value: Boolean) {
		try {
			// While any renderer is external, the overlay is forced to stay shown whatever the
			// caller asked for.
			val newValue = if(KFPlayerRenderer.renderers.any { it.external }){
				true
			} else {
				value
			}
			// Values are refreshed before the fade so the overlay never appears with stale
			// numbers.
			updateVolumeContainers()
			updateControls()
			// Views must be VISIBLE before the alpha rises, or a GONE view would stay invisible;
			// on hide, GONE is applied only in the end action after the 100 ms fade.
			if (newValue) {
				binding.content.visibility = View.VISIBLE
				binding.controls.visibility = View.VISIBLE
			}
			binding.controls.animate()?.alpha(if (newValue) 1.0f else 0.0f)?.withEndAction {
				if (!newValue) {
					binding.controls.visibility = View.GONE
				}
			}?.setDuration(100)
			binding.content.animate()?.alpha(if (newValue) 1.0f else 0.0f)?.withEndAction {
				if(!newValue) {
					binding.content.visibility = View.GONE
				}
			}?.setDuration(100)
			engine.setOverlay(if(newValue) PlayerOverlayEnum.FULL else PlayerOverlayEnum.NONE)
			// Uses the requested value, not newValue: a forced show with value false starts no
			// timer, while a requested show arms the five-second hide.
			if(value){
				hideOverlayWithDelay()
			}
		} catch (e: IllegalStateException) {
			Logger.warn(e)
		}
	}

	/**
	 * Enables or disables a view and all of its descendants.
	 * This works recursively for nested view hierarchies.
	 *
	 * @param view The root view to start the recursion from.
	 * @param isEnabled Boolean indicating whether to enable (true) or disable (false) the views.
	 */
	@SuppressLint("UseKtx")
	fun setEnabledRecursive(view: View, isEnabled: Boolean) {
		view.isEnabled = isEnabled
		if (view is ViewGroup) {
			for (child in view.children) {
				setEnabledRecursive(child, isEnabled)
			}
		}
	}

	/**
	 * Disabled buttons are also dimmed to half alpha, and the whole volume container is disabled
	 * through setEnabledRecursive.
	 */
	fun setControlsEnabled(enabled: Boolean) {
		with(binding) {
			seekbar.isEnabled = enabled
			tempoPicker.isEnabled = enabled
			pitchPicker.isEnabled = enabled
			playButton.isEnabled = enabled
			fastForwardButton.isEnabled = enabled
			fastRewindButton.isEnabled = enabled
			playButton.alpha = if (enabled) 1.0f else 0.5f
			nextButton.alpha = if (enabled) 1.0f else 0.5f
			fastForwardButton.alpha = if (enabled) 1.0f else 0.5f
			fastRewindButton.alpha = if (enabled) 1.0f else 0.5f
			setEnabledRecursive(volumeContainer, enabled)
		}
	}

	fun updateControls() {
		try {
			with(binding){
				playControls.enable()
				pitch.enable()
				tempo.enable()
				volumeContainer.enable()
				// Lyrics lines are grouped into a map keyed by page for the seekbar.
				seekbar.setLyrics(engine.lyrics.groupBy { it.page })
				playerFullscreen.setImageResource(if (isFullscreen) R.drawable.ic_reduce_16 else R.drawable.ic_enlarge_16)
				// The pickers are positioned by looking up the engine's current tempo and pitch in
				// the same lists the pickers display.
				tempoPicker.value = DisplayEngine.TEMPO_VALUES.indexOf(engine.kfEngine().karaokeTempo)
				pitchPicker.value = DisplayEngine.PITCH_VALUES.indexOf(engine.kfEngine().karaokePitch)
				// Re-syncs the engine's overlay mode with actual visibility rather than with the
				// last requested state.
				engine.setOverlay(if(isOverlayVisible()) PlayerOverlayEnum.FULL else PlayerOverlayEnum.NONE)
			}
		} catch (e: Exception) {
			Logger.error(e)
		}
	}

	fun updateVolumeContainers() {
		try {
			for (container in volumesContainers) {
				container.update()
			}
		} catch (e: Exception) {
			Logger.error(e)
		}
	}

	/**
	 * With no thread mode given, EventBus calls this on the posting thread.
	 */
	@Subscribe
	fun onDownloadError(req: DownloadRequest) {
		coroutineHelper.update()
	}

	override fun onPause() {
		super.onPause()
		// Pairs with the registrations in onResume; no bus events or settings changes arrive while
		// paused.
		context?.contentResolver?.unregisterContentObserver(settingsObserver)
		eventBus.unregister(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPitchChange(req: PitchChangeEvent) {
		// Maps the event's pitch back to its picker index so the picker follows changes made
		// elsewhere.
		val newPitch = DisplayEngine.PITCH_VALUES.indexOf(req.pitch)
		binding.pitchPicker.value = newPitch
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onPreferenceChangeEvent(event: PreferenceChangeEvent){
		coroutineHelper.update()
		updateVolumeContainers()
	}

	override fun onResume() {
		super.onResume()
		eventBus.register(this)
		context?.contentResolver?.registerContentObserver(Settings.System.CONTENT_URI, true, settingsObserver)
		// Refreshes immediately to catch up on anything missed while paused.
		updateControls()
		updateVolumeContainers()
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onTempoChange(req: TempoChangeEvent) {
		val newTempo = DisplayEngine.TEMPO_VALUES.indexOf(req.tempo)
		binding.tempoPicker.value = newTempo
	}

	override fun onAttach(context: Context) {
		super.onAttach(context)
		this.audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
	}

	lateinit var coroutineHelper: CoroutineHelper
	var seekNotifJob: Job? = null

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		// Created here so it exists before onViewCreated passes it to the OnClickDebounce
		// listeners; its callback refreshes the controls.
		coroutineHelper = CoroutineHelper(lifecycle){
			updateControls()
		}
	}

	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)


		if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.P){
			// The insets listener is installed only on API 28 and above.
			view.setOnApplyWindowInsetsListener(InsetsListener(1, this))
		}

		try {
			binding.playButton.setOnClickListener(ClickListener(this, 0))
			binding.fastForwardButton.setOnClickListener(ClickListener(this, 1))
			binding.fastRewindButton.setOnClickListener(ClickListener(this, 2))
			binding.playerFullscreen.setOnClickListener(ClickListener(this, 3))
			binding.nextButton.setOnClickListener(ClickListener(this, 4))
			// karaokeSeekBegin and karaokeSeekEnd bracket a drag, and the hide timer is paused for
			// its duration.
			binding.seekbar.setOnStartTrackingTouch {
				engine.kfEngine().karaokeSeekBegin()
				cancelHideOverlay()
			}
			binding.seekbar.setOnStopTrackingTouch {
				engine.kfEngine().karaokeSeekEnd()
				hideOverlayWithDelay()
			}
			binding.seekbar.setOnSeekChange {
				// A zero duration means there is nothing to seek in, so drag positions are
				// ignored.
				if (engine.duration == 0.0f) {
					return@setOnSeekChange
				}
				engine.kfEngine().karaokeSeekToAbsoluteTime(it)
			}
			initPickers()
			initVolume()
			lifecycleScope.launch {
				// flowWithLifecycle on the view lifecycle stops collection while the view is below
				// STARTED, even though the coroutines run in the fragment's scope.
				launch { activityViewModel.fullscreen.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ObserverCollector(this@OverlayFragment, 0)) }
				launch { playerViewModel.canNext.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ObserverCollector(this@OverlayFragment, 2)) }
				launch { playerViewModel.canRewind.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ObserverCollector(this@OverlayFragment, 3)) }
				launch { playerViewModel.isPlaying.flowWithLifecycle(viewLifecycleOwner.lifecycle).collect(ObserverCollector(this@OverlayFragment, 4)) }
				// collectLatest abandons handling of a state when a newer one arrives;
				// updateControls runs for every state, and Playing also shows the overlay, which
				// arms the hide timer.
				launch { playerViewModel.engineState.flowWithLifecycle(viewLifecycleOwner.lifecycle).collectLatest { state ->
					updateControls()
					when(state){
						EngineState.Loading -> updateVolumeContainers()
						EngineState.Idle -> {
							updateControls()
							updateVolumeContainers()
						}
						EngineState.Playing -> {
							setOverlayVisible(true)
						}
						else -> Unit
					}
				} }
			}
			// A debounced value of 1 toggles the overlay; larger values seek back by (value - 1) *
			// 10, so 3 gives 20, and only while playing with a current playlist item.
			binding.seekPrev.setOnClickListener(OnClickDebounce(coroutineHelper, { seekItem ->
				val item = seekItem.toInt()
				if (item == 1) {
					setOverlayVisible(!isOverlayVisible())
				} else {
					if(playerViewModel.isPlaying.value && playerViewModel.playlist.current != null){
						// A newer tap cancels the pending seek, so only the latest count is
						// applied.
						seekNotifJob?.cancel()
						seekNotifJob = lifecycleScope.launch {
							// If the fragment pauses during the one-second wait, the block is
							// cancelled and restarted on resume, repeating the notice and wait.
							lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
								val seekValue = item - 1
								val scaledValue = seekValue * 10
								binding.seekPrevNotif.text = getString(R.string.kfm_engine_seek_prev, scaledValue.toString())
								binding.seekPrevNotif.animate().alpha(1.0f).setDuration(300).start()
								delay(1000)
								ensureActive()
								try {
									engine.kfEngine().karaokeSeekBegin()
									engine.seekBy(-scaledValue)
									engine.kfEngine().karaokeSeekEnd()
								} finally {
									binding.seekPrevNotif.gone()
								}
								// Ends the outer job after one seek so repeatOnLifecycle does not
								// repeat it on the next resume.
								this@launch.cancel()
							}
						}.also {
							// Also runs when a newer tap cancels this job, clearing the notice
							// whenever the view lifecycle is at least RESUMED.
							it.invokeOnCompletion {
								if (view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
									binding.seekPrevNotif.gone()
								}
							}
						}
					}
				}}))
			// Mirrors seekPrev: 1 toggles the overlay and larger values seek forward by (value -
			// 1) * 10.
			binding.seekNext.setOnClickListener(OnClickDebounce(coroutineHelper, { seekItem ->
				val item = seekItem.toInt()
				if(item == 1){
					setOverlayVisible(!isOverlayVisible())
				} else {
					if(playerViewModel.isPlaying.value && playerViewModel.playlist.current != null){
						seekNotifJob?.cancel()
						seekNotifJob = lifecycleScope.launch {
							lifecycle.repeatOnLifecycle(Lifecycle.State.RESUMED) {
								val seekValue = item - 1
								val scaledValue = seekValue * 10
								binding.seekNextNotif.text = getString(R.string.kfm_engine_seek_next, scaledValue.toString())
								binding.seekNextNotif.animate().alpha(1.0f).setDuration(300).start()
								delay(1000)
								try {
									engine.kfEngine().karaokeSeekBegin()
									engine.seekBy(scaledValue)
									engine.kfEngine().karaokeSeekEnd()
								} finally {
									binding.seekNextNotif.gone()
								}
								// As in seekPrev, stops repeatOnLifecycle from replaying the seek
								// after a later resume.
								this@launch.cancel()
							}
						}.also {
							it.invokeOnCompletion {
								if (view != null && viewLifecycleOwner.lifecycle.currentState.isAtLeast(Lifecycle.State.RESUMED)) {
									binding.seekNextNotif.gone()
								}
							}
						}
					}
				}}))


		} catch (e: Exception) {
			Logger.error(e)
		}
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun updateVolumes(volumes: VolumeChangedEvent) {
		updateVolumeContainers()
	}

	/**
	 * Registered in onResume for Settings.System and all its descendant URIs, and unregistered in
	 * onPause.
	 */
	val settingsObserver = SettingsObserver(this, Handler())

}
