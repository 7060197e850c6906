/*
 * Shows a song's details and a list of action entries for it, all filled in once when the view is
 * created. The song comes from a single read of the view model's karaoke state, and the view model
 * is built from the navigation argument. Which actions are shown depends on whether the song can
 * be played and whether it sits in the queue, a setlist or the history. Separators and initial
 * focus are set only after every action's visibility is final. The favorite entries are refreshed
 * again whenever the view model emits a karaoke update.
 */
package com.syvitro.kfandroid.song

import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.view.children
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.navArgs
import args.SongInfoFragmentArgs
import com.syvitro.kfandroid.R
import com.syvitro.kfandroid.core.preferences.Preferences
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.databinding.FragmentSongInfoBinding
import com.syvitro.kfandroid.presentation.viewmodels.songs.SongInfoViewModel
import compat.ViewFocusCompat
import com.syvitro.kfandroid.utils.viewBinding
import images.SongImageLoader
import kotlin.sequences.filter
import kotlin.sequences.first
import kotlin.text.format
import org.koin.android.ext.android.inject
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import repository.SongRepository
import text.TextFormatter
import extensions.gone
import views.isVisible
import extensions.setVisible
import extensions.visible

class SongInfoFragment : Fragment(R.layout.fragment_song_info) {
    private val navArgs by navArgs<SongInfoFragmentArgs>()
    /**
     * Koin creates the view model lazily and passes it the navigation argument, so navArgs must be
     * readable on first access.
     */
    val viewModel: SongInfoViewModel by viewModel { parametersOf(navArgs.param) }
    val binding by viewBinding(FragmentSongInfoBinding::bind)

    private val preferences: Preferences by inject()
    private val repository: SongRepository by inject()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // A one-time snapshot: the header and info rows below do not refresh if karaokeState
        // changes later.
        val karaoke = viewModel.karaokeState.value
        // The prefixed title is used only when the song has a prefix and a session exists whose
        // titlePrefixMode is nonzero; a null session falls back to the plain title.
        binding.tvSongTitle.text =
            if (karaoke.song.hasTitlePrefix && viewModel.sessionState.value?.let { it.titlePrefixMode != 0 } == true)
                TextFormatter.withPrefix(requireContext(), karaoke.song.title)
            else
                karaoke.song.title
        binding.tvSongTitle.isSelected = true
        binding.tvSongArtist.text = karaoke.song.artist.name
        SongImageLoader.load(
            binding.cvSongImage,
            karaoke,
            preferences.coverStyle(),
            preferences.coverQuality()
        )
        binding.tvInfoCalendar.text = karaoke.song.year.toString()
        binding.tvInfoKey.text = karaoke.song.key
        // Duration is in seconds and is split into minutes and seconds, so 125 becomes 2 and 5 and
        // shows as "02:05".
        with(
            karaoke.song.duration.let { s ->
                String.format(
                    "%02d:%02d",
                    *Array(2) { listOf(s / 60, s % 60)[it] })
            }) {
            binding.tvInfoDuration.text = this
        }
        updateFavoriteButtons()

        // This is set before the branch, and neither branch changes it.
        binding.tvRemoveFromHistory.setVisible(viewModel.historyItem != null)
        // Adjust visibilities
        val canPlay = karaoke.canPlay()
        if (canPlay) {
            binding.tvPlayNow.setVisible(viewModel.canPlayNow())
            // Play-next appears only for an entry already queued past the first position: position
            // 1 hides it and position 3 shows it.
            binding.tvPlayNext.setVisible(viewModel.findQueueEntry() != null && viewModel.findQueueEntry()!!.entry.position > 1)
            binding.tvAddToQueue.setVisible(viewModel.findQueueEntry() == null)
            // The entry that is currently playing cannot be removed; if nothing is playing, the
            // left side is null and the entry shows whenever queueItem exists.
            binding.tvRemoveFromQueue.setVisible(viewModel.queueItem != null && viewModel.queueManager.currentEntry.value?.entry?.id != viewModel.queueItem?.entry?.id)
            binding.tvRemoveFromSetlist.setVisible(viewModel.setlistItem != null)
            // Shown if any source has changed options; a queue item counts only when it is not
            // equal to the current entry.
            binding.tvSongOptions.setVisible(
                viewModel.let {
                    (it.queueItem?.entry?.options?.hasChanges() == true && it.queueManager.currentEntry.value != it.queueItem) ||
                            (it.setlistItem?.options?.hasChanges() == true) ||
                            (it.historyItem?.options()?.hasChanges() == true)
                }
            )
            // Only playable songs observe updates, and only non-null emissions refresh the
            // favorite entries; the observer is tied to the view lifecycle.
            viewModel.karaokeUpdates.observe(viewLifecycleOwner) {
                if (it != null) {
                    updateFavoriteButtons()
                }
            }
        } else {
            binding.tvPlayNow.setVisible(viewModel.canPlayNow())
            binding.tvAddToQueue.setVisible(viewModel.findQueueEntry() == null)
            binding.tvPlayNext.setVisible(viewModel.findQueueEntry() != null && viewModel.findQueueEntry()!!.entry.position > 1)
            binding.tvAddSetlist.gone()
            binding.tvViewLyrics.gone()
            binding.tvShowSimilar.gone()
            binding.tvRemoveFromQueue.gone()
            binding.tvRemoveFromSetlist.gone()
            binding.tvSongOptions.gone()
            binding.tvReportIssue.visible()
            // The info rows are hidden even though their text was already set above.
            binding.tvInfoKey.gone()
            binding.tvInfoDuration.gone()
            binding.tvInfoCalendar.gone()
            binding.tvReportIssue.setOnClickListener {
                onReportIssueClicked()
            }
        }
        // Dividers read the final visibility of the entries, so they must stay after every
        // setVisible and gone call above.
        binding.dividerChangeOptions.setVisible(binding.tvSongOptions.isVisible())
        binding.dividerPlay.setVisible(binding.tvPlayNow.isVisible() || binding.tvAddToQueue.isVisible() || binding.tvRemoveFromQueue.isVisible())
        binding.dividerFavorites.setVisible(binding.tvAddFavorite.isVisible() || binding.tvRemoveFavorite.isVisible() || binding.tvAddSetlist.isVisible() || binding.tvRemoveFromSetlist.isVisible())
        binding.dividerRemoveHistory.setVisible(binding.tvRemoveFromHistory.isVisible())

        // Focus on first visible
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            // At least one visible TextView must exist in llSongInfoActions, because first()
            // throws on an empty sequence.
            ViewFocusCompat.focus(binding.llSongInfoActions.children.filter { it is TextView && it.isVisible() }
                .first())
        else
            (binding.llSongInfoActions.children.filter { it is TextView && it.isVisible() }
                .first()).requestFocus()
        // The dialog uses the karaoke captured at view creation, not any argument passed to
        // onShowLyrics. It has to be assigned before the lyrics entry can be clicked.
        viewModel.onShowLyrics = {
            LyricsDialogFragment.newInstance(karaoke).show(
                requireActivity().supportFragmentManager,
                "lyrics"
            )
        }
        binding.tvPlayNow.setOnClickListener {
            onPlayNowClicked()
        }
        binding.tvAddFavorite.setOnClickListener {
            onFavoriteClicked()
        }
        binding.tvRemoveFavorite.setOnClickListener {
            onRemoveFavoriteClicked()
        }
        binding.tvPlayNext.setOnClickListener {
            onPlayNextClicked()
        }
        binding.tvAddToQueue.setOnClickListener {
            onAddToQueueClicked()
        }
        binding.tvRemoveFromQueue.setOnClickListener {
            onRemoveFromQueueClicked()
        }
        binding.tvRemoveFromSetlist.setOnClickListener {
            onRemoveFromSetlistClicked()
        }
        binding.tvViewLyrics.setOnClickListener {
            onViewLyricsClicked()
        }
        binding.tvRemoveFromHistory.setOnClickListener {
            onRemoveFromHistoryClicked()
        }
        binding.tvShowSimilar.setOnClickListener {
            onShowSimilarClicked(karaoke)
        }
        binding.tvAddSetlist.setOnClickListener {
            onAddSetlistClicked()
        }
        binding.tvSongOptions.setOnClickListener {
            onSongOptionsClicked()
        }
    }

    private fun onPlayNowClicked() {

    }

    private fun onFavoriteClicked() {

    }

    private fun onRemoveFavoriteClicked() {

    }

    private fun onAddSetlistClicked() {

    }

    private fun onPlayNextClicked() {

    }

    private fun onAddToQueueClicked() {

    }

    private fun onRemoveFromQueueClicked() {

    }

    private fun onRemoveFromSetlistClicked() {

    }

    private fun onViewLyricsClicked() {
        // Goes through the view model's callback, which was set in onViewCreated.
        this.viewModel.onShowLyrics(this.viewModel.karaokeState.value)
    }

    private fun onRemoveFromHistoryClicked() {

    }

    private fun onShowSimilarClicked(karaoke: Karaoke) {

    }

    private fun onSongOptionsClicked() {

    }

    private fun onReportIssueClicked() {

    }

    /**
     * Reads currentKaraoke() fresh on each call, unlike the snapshot in onViewCreated, so it works
     * as the update observer. For a playable song exactly one of the two entries is visible, and a
     * null mutableKaraoke counts as not a favorite. An unplayable song shows neither.
     */
    fun updateFavoriteButtons() {
        binding.tvAddFavorite.setVisible(viewModel.currentKaraoke().mutableKaraoke?.isFavorite != true && viewModel.currentKaraoke().canPlay())
        binding.tvRemoveFavorite.setVisible(viewModel.currentKaraoke().mutableKaraoke?.isFavorite == true && viewModel.currentKaraoke().canPlay())

    }
}
