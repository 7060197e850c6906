/*
 * A click handler whose fixed action code selects one song-info operation on the owning
 * SongInfoDialogFragment, such as opening a dialog, starting an activity, toggling a favorite,
 * playing or enqueueing. Each branch reads its state from the fragment's view model. Outcomes such
 * as a required login or premium subscription are reported by emitting events on the view model's
 * eventChannel. Codes 0 through 8 each pick a branch, and any other code falls to the rankings
 * branch.
 */
package unnamed

import android.content.Intent
import android.view.View
import androidx.core.os.bundleOf
import com.syvitro.kfandroid.content.ContentActivity
import com.syvitro.kfandroid.content.ContentScreen
import com.syvitro.kfandroid.core.utils.AccountRequiredException
import com.syvitro.kfandroid.main.ListItemActivity
import com.syvitro.kfandroid.presentation.viewmodel.songs.KaraokeWithOptions
import com.syvitro.kfandroid.ranking.RankingsActivity
import com.syvitro.kfandroid.song.CommunityReportIssueDialogFragment
import com.syvitro.kfandroid.song.SetlistSongChooseFragment
import com.syvitro.kfandroid.song.SongInfoDialogFragment
import com.syvitro.kfandroid.song.SongOptionsDialog

class SongInfoActionListener(
    private val fragment: SongInfoDialogFragment,
    private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            // report an issue with the song
            0 -> {
                val args = bundleOf("communityReportRequest" to fragment.songId.value.song.songId)
                CommunityReportIssueDialogFragment().apply { arguments = args }
                    .show(fragment.parentFragmentManager, "communityReportDialog")
            }

            // battle rules
            1 -> {
                val context = fragment.requireContext()
                fragment.startActivity(ContentActivity.createIntent(context, ContentScreen.Battle.Rules))
            }

            // enqueue the most specific item known for the displayed song
            2 -> {
                val vm = fragment.viewModel
                val queue = vm.queueManager
                val value = vm.song.value
                // While the view model has no song value, nothing is enqueued.
                if (value != null) {
                    val setlistItem = vm.currentSetlistItem
                    val historyItem = vm.currentHistoryItem
                    // The priority is the history item, then the queue item, then the setlist
                    // item, then a new karaoke item built from the song and marked as unplayed.
                    if (historyItem != null) {
                        queue.enqueue(historyItem)
                    } else {
                        val queueItem = vm.currentQueueItem
                        if (queueItem != null) {
                            queue.enqueue(queueItem)
                        } else if (setlistItem != null) {
                            queue.enqueue(setlistItem)
                        } else {
                            queue.enqueue(value.toKaraokeItem(isPlayed = false))
                        }
                    }
                }
            }

            // Toggles the requested song's favorite state. On success it emits ActionCompleted
            // both on the view model's channel and on the fragment's cached value. An
            // AccountRequiredException instead emits a login-required event with the favorites
            // reason.
            3 -> {
                with(fragment.viewModel) {
                    try {
                        songShareManager.toggleFavorite(requestedSong.songId)
                        eventChannel.emit(ActionCompleted)
                        fragment.cachedValue.value.emit(ActionCompleted)
                    } catch (aex: AccountRequiredException) {
                        eventChannel.emit(LoginRequiredEvent(FavoritesLoginReason))
                    }
                }
            }

            // Handled exactly like code 3.
            4 -> {
                with(fragment.viewModel) {
                    try {
                        songShareManager.toggleFavorite(requestedSong.songId)
                        eventChannel.emit(ActionCompleted)
                        fragment.cachedValue.value.emit(ActionCompleted)
                    } catch (aex: AccountRequiredException) {
                        eventChannel.emit(LoginRequiredEvent(FavoritesLoginReason))
                    }
                }
            }

            // play, unless a premium song is requested without a subscription
            5 -> {
                val vm = fragment.viewModel
                val song = vm.requestedSong
                // Non-premium songs skip the session check and are always played.
                if (song.isPremium) {
                    val session = vm.sessionManager.currentSession()
                    // A missing session counts the same as a session without a subscription. The
                    // return leaves onClick without playing.
                    if (session == null || !session.hasSubscription) {
                        vm.eventChannel.emit(PremiumRequiredEvent(PremiumSongReason))
                        return
                    }
                }
                vm.playSong(song)
            }

            6 -> {
                // ActionCompleted is emitted on the fragment's cached value before
                // ListItemActivity is opened with the current song under "karaoke".
                fragment.cachedValue.value.emit(ActionCompleted)
                val intent = Intent(fragment.requireActivity(), ListItemActivity::class.java)
                intent.putExtra("karaoke", fragment.currentSong)
                fragment.startActivity(intent)
            }

            // add to a setlist, which needs a logged-in session
            7 -> {
                val vm = fragment.viewModel
                val session = vm.sessionManager.currentSession()
                // A session whose user login is empty is treated like no session.
                if (session != null && !session.isUserLoginEmpty) {
                    // Unlike code 0, this passes the whole songId value rather than only the
                    // song's id.
                    val args = bundleOf("songChooseRequest" to fragment.songId.value)
                    SetlistSongChooseFragment().apply { arguments = args }
                        .show(fragment.parentFragmentManager, "songChooseDialog")
                } else {
                    vm.eventChannel.emit(LoginRequiredEvent(SetlistLoginReason))
                }
            }

            8 -> {
                val vm = fragment.viewModel
                // The queue item wins over the setlist item, which wins over the history item.
                // This order differs from the order code 2 uses for enqueueing.
                val songOptions = vm.currentQueueItem
                    ?.let { KaraokeWithOptions(it.song, it.songOptions) }
                    ?: vm.currentSetlistItem
                        ?.let { KaraokeWithOptions(it.song, it.songOptions) }
                    ?: vm.currentHistoryItem
                        ?.let { KaraokeWithOptions(it.song, it.songOptions) }
                // If none of the three items exists, no dialog is shown.
                if (songOptions != null) {
                    SongOptionsDialog()
                        .apply {
                            arguments = bundleOf(
                                "arg_song_options" to songOptions
                            )
                        }
                        .show(fragment.requireActivity().supportFragmentManager, "options")
                }
            }

            else -> {
                // Every code not matched above lands here. Without a current history item, the
                // click does nothing.
                val historyId = fragment.viewModel.currentHistoryItem?.id
                if (historyId != null) {
                    val intent = Intent(fragment.requireContext(), RankingsActivity::class.java)
                    intent.putExtra("historyId", historyId)
                    fragment.startActivity(intent)
                }
            }
        }
    }
}
