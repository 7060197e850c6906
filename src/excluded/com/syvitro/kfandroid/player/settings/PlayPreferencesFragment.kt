/*
 * Builds a leanback preference screen for playback settings from an XML resource, optionally
 * rooted at a sub-screen key. m0 routes preference storage through a PitchTempoAdapter wrapping
 * the view model's player, inflates the preferences, and seeds the pitch and tempo sliders from
 * the player's current playback settings. The volume rows are refreshed from the player's track
 * list once during setup. They are refreshed again on each player-state emission while the view
 * lifecycle is at least STARTED.
 */
package com.syvitro.kfandroid.player.settings

import android.os.Bundle
import android.view.View
import androidx.leanback.preference.LeanbackPreferenceFragmentCompat
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import androidx.preference.Preference
import androidx.preference.SeekBarPreference
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.karaoke.TrackType
import com.syvitro.kfplayer.KFPlayerState
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import qb.TrackInfo
import qc.PitchTempoAdapter
import ug.Logger
import wc.PlayerSettingsViewModel

class PlayPreferencesFragment: LeanbackPreferenceFragmentCompat() {

    private val viewModel: PlayerSettingsViewModel by viewModel()
    fun getViewModel(): PlayerSettingsViewModel = viewModel

    companion object {
        const val DEFAULT_INDEX = 0
    }

    override fun m0() {
        // The data store is set before inflation so that values read while preferences are added
        // come from the adapter rather than shared preferences.
        preferenceManager.preferenceDataStore = PitchTempoAdapter(getViewModel().player)

        // The play_settings resource is the fallback when no arguments bundle was supplied.
        val preferenceResId = arguments?.getInt("preferenceResource") ?: R.xml.play_settings
        val root = arguments?.getString("root", null)

        if (root == null) {
            addPreferencesFromResource(preferenceResId)
        } else {
            // setPreferencesFromResource throws when the key names no PreferenceScreen in the XML,
            // and the catch then logs the error and shows the whole resource.
            try {
                setPreferencesFromResource(preferenceResId, root)
            } catch (e: Exception) {
                Logger.error(e)
                addPreferencesFromResource(preferenceResId)
            }
        }

        val pitchPref = findPreference<SeekBarPreference>("pitch")
        pitchPref?.apply {
            // Pitch spans -6..6 and tempo -50..50, and toInt truncates the player's value toward
            // zero, so 2.7 shows as 2.
            max = 6
            min = -6

            value = getViewModel().player.playbackSettings().pitch.toInt()
        }

        val tempoPref = findPreference<SeekBarPreference>("tempo")
        tempoPref?.apply {
            max = 50
            min = -50
            value = getViewModel().player.playbackSettings().tempo.toInt()
        }

        // This first pass makes the rows match the player before the state flow emits anything.
        updateVolumeSummaries()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // flowWithLifecycle pauses collection below STARTED, and collectLatest cancels an
        // unfinished refresh when a newer state arrives.
        lifecycleScope.launch {
            getViewModel().playerState
                .flowWithLifecycle(viewLifecycleOwner.lifecycle)
                .collectLatest { updateVolumeSummaries() }

        }
    }

    /**
     * A null track hides the row, while an empty or null name leaves the row's existing summary in
     * place.
     */
    fun updateVolumePreference(prefId: String, track: TrackInfo?) {
        findPreference<Preference>(prefId)?.apply {
            isVisible = track != null
            track?.name?.takeIf { it.isNotEmpty() }?.let { trackName ->
                summary = trackName
            }
        }
    }

    /**
     * Each volume row binds the first track of its type, so later duplicates are ignored and an
     * absent type hides that row.
     */
    fun updateVolumeSummaries() {
        val iterable = getViewModel().player.tracks()

        findPreference<Preference>("volume_loading")?.apply {
            isVisible = getViewModel().player.currentState() == KFPlayerState.Loading
        }
        updateVolumePreference("volume_bv",iterable.firstOrNull { it.type == TrackType.CHOIR })
        updateVolumePreference("volume_lead_a", iterable.firstOrNull { it.type == TrackType.LEAD1 })
        updateVolumePreference("volume_lead_b",iterable.firstOrNull { it.type == TrackType.LEAD2 })
    }
}
