/*
 * Shows a Leanback preference screen for audio playback settings, reading and writing values
 * through an AudioSettingsAdapter that wraps the view model's engine. onCreatePreferences installs
 * that data store, inflates the XML (optionally rooted at a sub-screen named in the arguments),
 * sets pitch and tempo ranges and values, and runs a first visibility pass. onViewCreated then
 * reruns that pass on engine state and event emissions, so the track volume rows, loading row and
 * song category follow the engine.
 */
package com.syvitro.kfandroid.player.settings

import android.os.Bundle
import android.view.View
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.PreferenceCategory
import androidx.preference.SeekBarPreference
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.engine.EngineState
import com.syvitro.kfandroid.data.model.karaoke.TrackType
import datastore.AudioSettingsAdapter
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import playback.PlaybackViewModel
import timber.log.Timber
import tracks.TrackVolume

abstract class AbstractAudioPreferencesFragment : LeanbackPreferenceFragmentCompat() {

    private val viewModel: PlaybackViewModel by viewModel()

    internal open val enabled = true

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This collection runs only while the view lifecycle is at least STARTED, and
        // collectLatest drops an unfinished update when a newer state arrives.
        lifecycleScope.launch {
            viewModel.engineStateFlow
                .flowWithLifecycle(viewLifecycleOwner.lifecycle, Lifecycle.State.STARTED)
                .collectLatest {
                    updateVolumePreferences()
                }
        }
        
        // The first event is skipped, and consecutive equal events trigger no update; this
        // collector is not paused below STARTED.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.eventFlow
                .drop(1)
                .distinctUntilChanged()
                .collect { updateVolumePreferences() }
        }
    }

    override fun onCreatePreferences(savedInstanceState: Bundle?, rootKey: String?) {
        // The data store is set before inflation so the preferences read and write through the
        // adapter.
        preferenceManager.preferenceDataStore = AudioSettingsAdapter(viewModel.engine)

        // The fallback applies only when no arguments bundle is set.
        val preferenceResource = arguments?.getInt("preferenceResource") ?: R.xml.play_settings
        val newRoot = arguments?.getString("root", null)
        if (newRoot == null) {
            addPreferencesFromResource(preferenceResource)
        } else {
            // If the named root cannot be used, the whole resource is inflated instead of leaving
            // the screen empty.
            try {
                setPreferencesFromResource(preferenceResource, newRoot)
            } catch (ex: Exception) {
                Timber.e(ex)
                addPreferencesFromResource(preferenceResource)
            }
        }
        
        findPreference<SeekBarPreference>("pitch")?.let {
            // This gives pitch a range of -6..6, and tempo below gets -50..50.
            updatePreferenceInterval(it, 6)
            it.value = viewModel.engine.settings.karaokePitch
        }

        findPreference<SeekBarPreference>("tempo")?.let {
            updatePreferenceInterval(it, 50)
            it.value = viewModel.engine.settings.karaokeTempo
        }

        updateVolumePreferences()
    }

    private fun bindTrackVolume(
        key: String,
        volume: TrackVolume?,
    ) {
        findPreference<Preference>(key)?.apply {
            // A missing track hides its row. Otherwise the label replaces the summary only when it
            // is non-empty, so the XML summary stays.
            if (volume == null) {
                isVisible = false
            } else {
                isVisible = true
                if (!volume.label.isNullOrEmpty()) {
                    this@apply.summary = volume.label
                }
            }
        }
    }

    private fun updateVolumePreferences() {
        val volumes = viewModel.engine.tracks
        findPreference<Preference>("volume_loading")?.apply {
            isVisible = viewModel.engine.state == EngineState.Loading
        }
        // Only the first track of each type is bound, and any further tracks of that type are
        // ignored.
        bindTrackVolume("volume_bv", volumes.firstOrNull { it.type == TrackType.CHOIR })
        bindTrackVolume("volume_lead_a", volumes.firstOrNull { it.type == TrackType.LEAD1 })
        bindTrackVolume("volume_lead_b", volumes.firstOrNull { it.type == TrackType.LEAD2 })
        findPreference<PreferenceCategory>("song_settings")?.apply {
            isVisible = viewModel.engine.currentSong != null
        }
    }

    // Makes the seek bar range symmetric around zero.
    private fun updatePreferenceInterval(
        preference: SeekBarPreference,
        maxValue: Int,
    ) {
        preference.max = maxValue
        preference.min = -maxValue
    }
}
