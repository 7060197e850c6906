/*
 * Binds one play-history entry to a song row. Assigning lastPlayed copies the entry's song,
 * wrapped in KFKaraoke, and its singer name into the karaoke and singerName fields inherited from
 * SongListViewHolder.
 */
package com.syvitro.kfandroid.mysongs

import android.content.Context
import android.view.View

import com.syvitro.kfandroid.core.history.HistoryKaraoke
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.home.SongListViewHolder

internal class LastPlayedHolder(
    context: Context,
    offlineManager: OfflineManager,
    queueManager: QueueManager,
    preferencesManager: PreferencesManager,
    content: View, listener: ((KFKaraoke) -> Any)? = null
) : SongListViewHolder(
    context,
    offlineManager,
    queueManager,
    preferencesManager,
    content,
    listener
) {
    var lastPlayed: HistoryKaraoke? = null
        set(lastPlayed){
            field = lastPlayed
            // A null entry, song or singer name skips that assignment, so the holder keeps
            // whatever value it already had.
            lastPlayed?.song?.let {
                karaoke = KFKaraoke(it)
            }
            lastPlayed?.lastplayed?.singerName?.let {
                singerName = it
            }
        }
}
