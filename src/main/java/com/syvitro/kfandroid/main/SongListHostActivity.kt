package com.syvitro.kfandroid.main

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import java.io.Serializable
import unnamed.CategoryMore

/**
 * Opens the screens that host a whole list from the catalog: a playlist category goes to the
 * playlist grid (PlaylistListActivity, extra "playlist_category"); a song list or the quiz list go
 * to the list host (ListItemActivity, extras "song_more" and "quiz"), a playlist to SongListActivity. The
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
            // A playlist opens the song list screen (extra "playlist"), as the activities' onPlaylist does.
            is com.syvitro.kfandroid.data.model.playlist.Playlist ->
                intent.setClass(activity, SongListActivity::class.java).putExtra("playlist", item as Parcelable)
            else -> return
        }
        activity.startActivity(intent)
    }
}
