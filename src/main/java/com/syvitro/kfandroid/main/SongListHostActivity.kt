package com.syvitro.kfandroid.main

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import unnamed.CategoryMore

/**
 * Opens the screens that host a whole list from the catalog: a playlist category goes to the
 * playlist grid (PlaylistListActivity, extra "playlist_category"); a song list, the quiz list or a
 * playlist go to the list host (ListItemActivity, extras "song_more", "quiz" and "playlist"). The
 * screens are named by class name, so this compiles before they do.
 */
object SongListHostActivity {
    private const val PLAYLIST_LIST = "com.syvitro.kfandroid.main.PlaylistListActivity"
    private const val LIST_ITEM = "com.syvitro.kfandroid.main.ListItemActivity"

    fun start(activity: Activity, categoryMore: CategoryMore) {
        activity.startActivity(
            Intent().setClassName(activity, PLAYLIST_LIST)
                .putExtra("playlist_category", categoryMore.category as Parcelable)
        )
    }

    /**
     * [item] is a SongMore, a QuizMore or a playlist; anything else opens nothing.
     */
    fun start(activity: Activity, item: Any) {
        val intent = Intent().setClassName(activity, LIST_ITEM)
        when (item) {
            is SongMore -> intent.putExtra("song_more", item)
            is QuizMore -> intent.putExtra("quiz", item as Serializable)
            is com.syvitro.kfandroid.data.model.playlist.Playlist -> intent.putExtra("playlist", item as Parcelable)
            else -> return
        }
        activity.startActivity(intent)
    }
}
