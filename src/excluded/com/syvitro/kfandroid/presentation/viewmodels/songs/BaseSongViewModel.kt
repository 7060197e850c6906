/*
 * Base for song view models, holding the queue, offline, session and analytics collaborators and
 * deriving login and premium status from the session's subscription info. Its offline toggle
 * either removes a song from offline storage or adds it, tracking the outcome; a reached limit or
 * a free-plan refusal is logged and reported as a UI event.
 */
package com.syvitro.kfandroid.presentation.viewmodels.songs

import analytics.AnalyticsTracker
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import com.syvitro.kfandroid.core.offline.OfflineManager
import com.syvitro.kfandroid.core.queue.QueueManager
import com.syvitro.kfandroid.core.session.SessionManager
import com.syvitro.kfandroid.core.utils.FreePlanException
import com.syvitro.kfandroid.core.utils.LimitReachedException
import com.syvitro.kfandroid.data.model.karaoke.Karaoke
import com.syvitro.kfandroid.data.model.karaoke.OfflineOrigin
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import logging.Logger
import tracking.TrackingEvent
import tracking.TrackingType
import ui.Limit
import ui.PremiumFeature
import ui.UiEvent

abstract class BaseSongViewModel(
    val queueManager: QueueManager,
    val offlineManager: OfflineManager,
    val sessionManager: SessionManager,
    val dispatcher: AnalyticsTracker
) : BaseViewModel() {

    var job: Job? = null

    /**
     * False when there is no subscription info; otherwise the subscription's active state.
     */
    val isLoggedIn get() = sessionManager.subscriptionInfo?.isActive() ?: false
    /**
     * Any nonzero subscription level counts as premium, so level 0 gives false and level 2 gives
     * true; no subscription info also gives false.
     */
    val isPremium get() = sessionManager.subscriptionInfo?.let { it.subscriptionLevel != 0 } ?: false


    fun toggleOffline(karaoke: Karaoke) {
        viewModelScope.launch {
            // Already available offline: remove it, otherwise make it available offline.
            if (karaoke.mutableKaraoke?.offlineInfo != null) {
                offlineManager.removeOffline(karaoke)
                dispatcher.track(TrackingEvent(type = TrackingType.Remove(karaoke.song.title)))
            } else {
                // Only these two exceptions are caught; any other failure from addOffline leaves
                // the launched coroutine, and no Add event is tracked.
                try {
                    offlineManager.addOffline(karaoke, OfflineOrigin.MANUAL)
                    dispatcher.track(TrackingEvent(type = TrackingType.Add(karaoke.song.title)))
                } catch (e: LimitReachedException) {
                    Logger.logException(e)
                    dispatcher.track(UiEvent.LimitReached(Limit.Offline))
                } catch (e: FreePlanException) {
                    Logger.logException(e)
                    dispatcher.track(UiEvent.FreePlan(PremiumFeature.Offline))
                }
            }
        }
    }

}
