package unnamed

import androidx.leanback.widget.DiffCallback
import com.syvitro.kfandroid.data.model.playlist.Playlist
import com.syvitro.kfandroid.presentation.model.UIListItem

/**
 * Compares the cards of one row kind (0: playlists, 2: songs, 4: quizzes): playlists are the same
 * item when their ids match, songs and quizzes when their list ids match, and any other card (the
 * row's trailing link) when it is equal. Contents are unchanged when the cards are equal.
 */
class KindDiffCallback(val kind: Int) : DiffCallback<Any>() {

    override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = when {
        kind == 0 && oldItem is Playlist && newItem is Playlist -> oldItem.id == newItem.id
        oldItem is UIListItem && newItem is UIListItem -> oldItem.getId() == newItem.getId()
        else -> oldItem == newItem
    }

    override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem == newItem
}
