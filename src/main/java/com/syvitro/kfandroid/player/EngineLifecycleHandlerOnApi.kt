package com.syvitro.kfandroid.player

import com.syvitro.kfengine.KFESongNotifyPlay
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import unnamed.NotifyAnalyticsSink

internal suspend fun NotifyAnalyticsSink.notifyOnApi(
  songKey: String,
  params: Map<String, Any?>,
  playSong: KFESongNotifyPlay?,
) {
  // A null playSong passes null for both songId and modId rather than skipping the notification.
  notificationManager.notify(songKey, params, playSong?.songId, playSong?.modId)
}

/**
 * Runs [notifyOnApi] on a new scope built from the sink's context, so the engine's callback thread
 * returns at once.
 */
internal fun NotifyAnalyticsSink.launchNotifyOnApi(
  songKey: String,
  params: Map<String, Any?>,
  playSong: KFESongNotifyPlay?,
) = CoroutineScope(coroutineContext).launch { notifyOnApi(songKey, params, playSong) }
