/*
 * Adapts the song list adapter for search results: every constructor dependency passes straight
 * through to SongListAdapter, and only the storage of the result list is overridden.
 */
package com.syvitro.kfandroid.search

import android.view.LayoutInflater
import com.syvitro.kfandroid.core.karaoke.KFKaraoke
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.preferences.PreferencesManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.home.SongListAdapter

internal class SearchListAdapter(
    layoutInflater: LayoutInflater,
    offlineManager: OfflineManager,
    queueManager: QueueManager,
    preferencesManager: PreferencesManager,
    listener: (KFKaraoke) -> Any,
) : SongListAdapter(
    layoutInflater = layoutInflater,
    offlineManager = offlineManager,
    queueManager = queueManager,
    preferenceManager = preferencesManager,
    listener = listener
) {
    override var items = listOf<KFKaraoke>()
        set(value) {
            field = value
            // Each assignment rebinds every row, because no item diff is computed; assigning an
            // equal list still triggers a full redraw.
            notifyDataSetChanged()
        }
}
