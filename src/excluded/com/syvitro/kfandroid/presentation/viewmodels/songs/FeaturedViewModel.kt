/*
 * Provides a screen with featured karaoke songs and with whether any waiting music is stored. Both
 * are liveData builders, which start when first observed and stop five seconds after the last
 * observer leaves.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import androidx.lifecycle.ViewModel
import androidx.lifecycle.liveData
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.waitingMusic.WaitingMusicManager
import com.syvitro.kfandroid.data.model.karaoke.Origin
import kotlin.coroutines.EmptyCoroutineContext
import kotlinx.coroutines.Dispatchers

class FeaturedViewModel(
    karaokeManager: KaraokeManager,
    queueManager: QueueManager,
    val waitingMusicManager: WaitingMusicManager,
) : ViewModel() {

    /**
     * Being lazy, the search does not start until featured is first read, and it asks for 30
     * results on the IO dispatcher.
     */
    val featured by lazy {
        liveData(viewModelScope.coroutineContext + Dispatchers.IO, 5000L) {
            emit(karaokeManager.search(KaraokeManager.Query.Featured, Origin.Featured, 30))
        }
    }

    /**
     * Unlike featured, this builder adds no IO dispatcher to its context.
     */
    val hasWaitingMusics = liveData(EmptyCoroutineContext, 5000L) {
        emit(waitingMusicManager.waitingMusicDao.count() > 0)
    }
}
