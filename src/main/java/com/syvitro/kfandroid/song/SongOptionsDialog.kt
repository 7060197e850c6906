/*
 * Shows a song's playback options as a full-screen dialog, read from the fragment arguments:
 * title, singer or artist, key, tempo and the volume of up to three vocal tracks. The song's
 * tracks are first mapped into labelled entries. bindTrack then matches each entry to the backing,
 * lead A or lead B row by type name. A row is hidden when its volume is null. Finally the root
 * layout switches to a tracks-visible or tracks-gone state, depending on whether any of those rows
 * is still shown.
 */
package com.syvitro.kfandroid.song

import android.os.Bundle
import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.WindowManager
import androidx.core.view.isVisible
import com.syvitro.android_shared.shared_ui.data.TextFormatUI
import com.syvitro.kfandroid.AbstractDialogFragment
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.data.model.song.TrackType
import com.syvitro.kfandroid.databinding.DialogSongOptionsBinding
import com.syvitro.kfandroid.presentation.viewmodel.songs.KaraokeWithOptions
import unnamed.TrackEntry
import com.syvitro.kfandroid.utils.viewBinding

class SongOptionsDialog : AbstractDialogFragment(R.layout.dialog_song_options) {
    val binding by viewBinding(DialogSongOptionsBinding::bind)

    /**
     * Read once, on first access; throws NullPointerException if the arguments are missing or hold
     * no parcelable under this key.
     */
    val karaokeWithOptions: KaraokeWithOptions by lazy {
        @Suppress("DEPRECATION")
        arguments?.getParcelable<KaraokeWithOptions>("KARAOKE_WITH_OPTIONS")!!
    }

    override fun getTheme() = R.style.DarkTransparentDialog

    override fun onViewCreated(v: View, savedInstanceState: Bundle?) {
        super.onViewCreated(v, savedInstanceState)
        dialog?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE)
        dialog?.window?.setLayout(MATCH_PARENT, MATCH_PARENT)

        val tracks = karaokeWithOptions.song.tracks.map { track ->
            TrackEntry(
                type = track.type.name,
                label = track.caption?.let { TextFormatUI.Plain(it) }
                    ?: run {
                        TextFormatUI.Resource(when (track.type) {
                            TrackType.CHOIR -> R.string.kfm_word_background_vocal
                            else            -> R.string.kfm_word_lead
                        }
                        )
                    },
                offset = track.index
            )
        }

        val song = karaokeWithOptions.song
        val options = karaokeWithOptions.options

        with(binding) {
            tvSongOptionsTitle.text = song.title
            // With a singer set, this shows the sung-by string, a space and the name; otherwise it
            // shows the artist name.
            tvSongOptionsArtist.text = options.singer?.let { getString(R.string.kfm_sungby) + " " + it } ?: song.artist.name
            sovKey.setValueInt(options.pitch)
            sovTempo.setValuePercent(options.tempo, true)
        }

        with(binding) {
            bindTrack(tracks, TrackType.CHOIR, options.volumeChoir, sovBacking)
            bindTrack(tracks, TrackType.LEAD1, options.volumeLeadA, sovLeadA)
            bindTrack(tracks, TrackType.LEAD2, options.volumeLeadB, sovLeadB)

            // Must come after the three bindTrack calls, since it reads the visibility they set.
            if (sovBacking.isVisible || sovLeadA.isVisible || sovLeadB.isVisible) {
                root.transitionToState(R.id.tracks_visible)
            } else {
                root.transitionToState(R.id.tracks_gone)
            }
        }
    }

    /**
     * Matches on the type's name string, because each entry stores the name rather than the enum.
     */
    fun bindTrack(tracks: List<TrackEntry>, type: TrackType, volume: Int?, sotView: SongOptionsView) {
        // A non-null volume with no matching track leaves the row visible but with neither title
        // nor value set.
        if (volume != null) {
            tracks.find { it.type == type.name }?.let {
                sotView.setTitle(it.label.resolveText(requireContext()))
                sotView.setValuePercent(volume)
            }
        } else {
            sotView.isVisible = false
        }
    }

    companion object
}
