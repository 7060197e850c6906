/*
 * Exposes the engine state and a subscription tier for the main screen, and plays a song chosen by
 * numeric id. The tier is recomputed from each value the session manager's subscription info flow
 * emits, and playback looks the song up and then hands it to the queue.
 */
package com.syvitro.kfandroid.presentation.viewmodels.main

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.syvitro.kfandroid.core.engine.EngineManager
import com.syvitro.kfandroid.core.karaoke.KaraokeManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.data.model.karaoke.Format
import com.syvitro.kfandroid.data.model.karaoke.Origin
import com.syvitro.kfandroid.data.model.karaoke.SongId
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import pk.Logger

class MainViewModel(
    private val queueManager: QueueManager,
    private val karaokeManager: KaraokeManager,
    engineManager: EngineManager,
    sessionManager: SessionManager
): ViewModel() {
    var volume = 0f

    val engineState = engineManager.state

    /**
     * Checks run in order, so info flagged both business and pro maps to BUSINESS; non-null info
     * that is neither maps to PREMIUM only when status equals 1.
     */
    val subscriptionLevel = sessionManager.subscriptionInfo.map{
        when {
            it == null -> SubscriptionLevel.NONE
            it.isBusiness -> SubscriptionLevel.BUSINESS
            it.isPro -> SubscriptionLevel.PRO
            it.status == 1 -> SubscriptionLevel.PREMIUM
            else -> SubscriptionLevel.NONE
        }
    }


    fun playSong(id: Long, origin: Origin.Base) {
        viewModelScope.launch {
            try {
                // A null lookup result queues nothing; any exception is logged and swallowed, so
                // callers get no failure signal.
                karaokeManager.getKaraoke(SongId(Format.kit, id), origin)?.let {
                    queueManager.play(it, null)
                }
            }
            catch (ex: Exception) {
                Logger.error(ex)
            }
        }
    }
}
