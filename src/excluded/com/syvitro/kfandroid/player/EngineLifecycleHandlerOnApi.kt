package com.syvitro.kfandroid.player

import com.syvitro.kfengine.KFESongNotifyPlay
import unnamed.NotifyAnalyticsSink

internal suspend fun NotifyAnalyticsSink.notifyOnApi(
  songKey: String,
  params: Map<*, *>,
  playSong: KFESongNotifyPlay?,
) {
  // A null playSong passes null for both songId and modId rather than skipping the notification.
  notificationManager.notify(songKey, params, playSong?.songId, playSong?.modId)
}
