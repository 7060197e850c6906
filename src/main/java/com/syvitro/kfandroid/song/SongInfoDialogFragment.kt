package com.syvitro.kfandroid.song

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import com.syvitro.kfandroid.AbstractInfoDialogFragment
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.data.model.song.Format
import com.syvitro.kfandroid.data.model.song.Song
import com.syvitro.kfandroid.data.model.song.SongOptions
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.presentation.utils.AbstractSongInfoRequest
import com.syvitro.kfandroid.presentation.viewmodel.songs.KaraokeWithOptions
import extensions.setVisible
import kotlinx.coroutines.launch
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.parameter.parametersOf
import unnamed.LoginRequiredEvent
import unnamed.SetlistLoginReason
import unnamed.SongInfoViewModel

/**
 * Song Info fragment with song-centric options.
 */
class SongInfoDialogFragment : AbstractInfoDialogFragment() {

    /**
     * The request the dialog was opened with (a song, or a queue, history or setlist item); it must
     * be in the arguments under [EXTRA_INFO_REQUEST] by the view model's first access.
     */
    @Suppress("DEPRECATION")
    private val infoRequest by lazy { requireArguments().getParcelable<AbstractSongInfoRequest>(EXTRA_INFO_REQUEST)!! }

    override val viewModel: SongInfoViewModel by viewModel { parametersOf(infoRequest) }

    /**
     * The stored song once the view model has loaded it, the song of the request until then.
     */
    val currentSong: Song
        get() = viewModel.songState.value as Song? ?: viewModel.song

    /**
     * The options of the history, setlist or queue item shown (first present in that order, as
     * the view model's setlist add reads them); null for a song alone.
     */
    val itemOptions: SongOptions?
        get() = viewModel.historyItem?.songOptions ?: viewModel.setlistItem?.songOptions ?: viewModel.queueItem?.songOptions

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewLifecycleOwner.lifecycleScope.launch {
            // Collection runs only while the view is at least STARTED and restarts on return, so
            // every re-entry refreshes the song and its options.
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.songState.collect {
                    updateViews()
                }
            }
        }
    }

    override fun setClickListeners() {
        super.setClickListeners()
        binding.tvAddFavorite.setOnClickListener { toggleFavorite() }
        binding.tvRemoveFavorite.setOnClickListener { toggleFavorite() }
        // The lyrics open over the activity, above this dialog.
        binding.tvViewLyrics.setOnClickListener {
            LyricsDialogFragment().apply { arguments = bundleOf("arg_song" to currentSong) }
                .show(requireActivity().supportFragmentManager, "lyrics")
        }
        // The similar songs are listed by ListItemActivity, which reads the song from "karaoke".
        binding.tvShowSimilar.setOnClickListener {
            val intent = Intent(requireActivity(), ListItemActivity::class.java)
            intent.putExtra("karaoke", currentSong)
            startActivity(intent)
        }
        binding.tvReportIssue.setOnClickListener {
            CommunityReportIssueDialogFragment().apply { arguments = bundleOf("communityReportRequest" to currentSong.songId) }
                .show(parentFragmentManager, "communityReportDialog")
        }
        // The setlist chooser adds the song of this request to the setlist picked in it; it opens
        // only for a signed-in session (a session whose login is empty counts as logged out).
        binding.tvAddSetlist.setOnClickListener {
            val session = viewModel.sessionManager.getSession()
            if (session != null && !session.isUserLoginEmpty) {
                SetlistSongChooseFragment().apply { arguments = bundleOf("songChooseRequest" to this@SongInfoDialogFragment.infoRequest) }
                    .show(parentFragmentManager, "setlistChoose")
            } else {
                viewModel.eventChannel.emit(LoginRequiredEvent(SetlistLoginReason))
            }
        }
        // The options the item plays with, shown read-only over this dialog.
        binding.tvSongOptions.setOnClickListener {
            SongOptionsDialog().apply { arguments = bundleOf("KARAOKE_WITH_OPTIONS" to KaraokeWithOptions(currentSong, itemOptions!!)) }
                .show(parentFragmentManager, "songOptions")
        }
    }

    override fun updateViews() {
        val song = currentSong
        with(binding) {
            tvSongTitle.text = song.title
            // Selection is set so that a marquee on the title, if the layout enables one, can scroll.
            tvSongTitle.isSelected = true
            tvSongArtist.text = song.artist.name
            tvInfoCalendar.text = song.year?.toString()
            tvInfoKey.text = song.key
            // The duration is in seconds: 125 gives "02:05".
            tvInfoDuration.text = String.format("%02d:%02d", song.duration / 60, song.duration % 60)
            // Community songs are only reported; kit songs have lyrics, similar songs and favorites.
            val kit = song.format == Format.kit
            tvReportIssue.setVisible(song.format == Format.community)
            tvViewLyrics.setVisible(kit && song.lyrics)
            tvShowSimilar.setVisible(kit)
            tvAddFavorite.setVisible(kit && !song.favorite)
            tvRemoveFavorite.setVisible(kit && song.favorite)
            tvAddSetlist.setVisible(true)
            // The song options show for an item played with options of its own.
            tvSongOptions.setVisible(itemOptions?.hasOptions() == true)
        }
        // The base sets the play, queue, setlist and history rows, then the dividers from all rows.
        super.updateViews()
    }

    /**
     * Flips the song's favorite flag; without an account nothing changes.
     */
    private fun toggleFavorite() {
        try {
            viewModel.favoritesRepository.toggleFavorite(currentSong.songId)
        } catch (aex: AccountRequiredException) {
            return
        }
        viewModel.songState.value = currentSong.copy(favorite = !currentSong.favorite)
        updateViews()
    }

    companion object {
        const val DEFAULT = 0

        /** The argument holding the [AbstractSongInfoRequest]. */
        const val EXTRA_INFO_REQUEST = "infoRequest"

        /** The song info dialog of [request]. */
        fun newInstance(request: AbstractSongInfoRequest) = SongInfoDialogFragment().apply {
            arguments = bundleOf(EXTRA_INFO_REQUEST to request)
        }
    }
}
