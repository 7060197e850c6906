/*
 * Shows a bottom sheet where the user adjusts karaoke pitch, tempo and up to three volume rows.
 * Slider changes go straight into the DisplayEngine. The sliders start from engine.settings() and
 * then follow engine.settingsFlow for as long as the view lives. The volume rows are built when
 * the view is created, refreshed on each VolumeChangedEvent received while the fragment is
 * resumed, and cleared when the view is destroyed.
 */
package com.syvitro.kfandroid.player

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isInvisible
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.engine.DisplayEngine
import com.syvitro.kfandroid.core.history.PlayHistory
import com.syvitro.kfandroid.databinding.FragmentSongOptionsBinding
import events.VolumeChangedEvent
import androidx.core.view.isVisible
import formatting.setFormattedText
import kotlinx.coroutines.flow.shareIn
import logging.Logger
import oj.a0_2
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import org.koin.android.ext.android.inject
import ui.WindowUtils

class PlaySettingsBottomSheetDialog : BottomSheetDialogFragment() {

    private val binding by WindowUtils.viewBinding(this, FragmentSongOptionsBinding::bind)

    private val engine: DisplayEngine by inject()
    private val history: PlayHistory by inject()
    private val eventBus: EventBus by inject()

    /**
     * Holds one VolumeRow per volume slot. It is filled in onViewCreated and cleared in
     * onDestroyView, so no row is kept after the binding it points to is gone.
     */
    private val volumeRows = ArrayList<VolumeRow>()

    private fun updateVolumeControls() {
        try {
            for (row in volumeRows) {
                row.refresh()
            }
            // The whole volume section shows only if at least one row left its own container
            // visible. With an empty list, any() is false and the section hides.
            binding.volumeContainer.isVisible = volumeRows.any { it.container.isVisible }
        } catch (e: Exception) {
            Logger.logException(e)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(
            R.layout.fragment_song_options,
            container
        )
    }

    override fun onDestroyView() {
        volumeRows.clear()
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Registration follows the resumed state, so volume events posted while paused are not
        // delivered and the rows are not refreshed then.
        eventBus.unregister(this)
    }

    override fun onResume() {
        super.onResume()
        eventBus.register(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Hide the cancel, singer and validate controls
        with(binding) {
            tvCancel.isInvisible = true
            llSinger.isGone = true
            bValidate.isGone = true
        }

        // Title
        binding.tvTitle.setText(R.string.kfm_customize_song)

        // Pitch setting
        binding.pitchSlider.setOnChangeListener { value ->
            engine.setKaraokePitch(value.toInt())
            requireContext().setFormattedText(value.toInt(), binding.tvPitch, "%s")
        }
        // Tempo setting
        binding.tempoSlider.setOnChangeListener { value ->
            engine.setKaraokeTempo(value.toInt())
            requireContext().setFormattedText(value.toInt(), binding.tvTempo, "%s%%")
        }
        // Current values
        binding.pitchSlider.value = engine.settings().karaokePitch
        binding.tempoSlider.value = engine.settings().karaokeTempo
        // Labels are written from the slider values just assigned, using the same formats as the
        // listeners: pitch as a plain number, tempo with a percent sign, so 110 shows as 110%.
        requireContext().setFormattedText(binding.pitchSlider.value.toInt(), binding.tvPitch, "%s")
        requireContext().setFormattedText(binding.tempoSlider.value.toInt(), binding.tvTempo, "%s%%")

        try {
            binding.sVolumes.isGone = true
            volumeRows.clear()
            // Indices 0 to 2 match the three volume views in the layout. If building any row
            // fails, addAll never runs and the list stays empty, which hides the volume section in
            // updateVolumeControls.
            volumeRows.addAll(
                listOf(
                    VolumeRow(
                        0, binding.volume0, binding.volume0Title, binding.volume0Slider, resources, engine, history
                    ),
                    VolumeRow(
                        1, binding.volume1, binding.volume1Title, binding.volume1Slider, resources, engine, history
                    ),
                    VolumeRow(
                        2, binding.volume2, binding.volume2Title, binding.volume2Slider, resources, engine, history
                    )
                )
            )
        } catch (e: Exception) {
            Logger.logException(e)
        }
        updateVolumeControls()

        // Monitor settings
        viewLifecycleOwner.lifecycleScope.b {
            // Engine settings changed elsewhere are mirrored into the pitch and tempo sliders on
            // each emission. The sharing is bound to the view lifecycle scope.
            engine.settingsFlow.shareIn(viewLifecycleOwner.lifecycleScope, a0_2.a, 0).collect { settings ->
                binding.pitchSlider.value = settings.karaokePitch
                binding.tempoSlider.value = settings.karaokeTempo
            }
        }
    }

    /**
     * EventBus calls this on the main thread, which the view updates need. The event's content is
     * not read, and all rows are refreshed.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun updateVolumes(volumes: VolumeChangedEvent) {
        updateVolumeControls()
    }

    companion object
}
