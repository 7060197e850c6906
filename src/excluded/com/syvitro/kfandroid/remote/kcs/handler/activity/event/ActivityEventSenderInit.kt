package com.syvitro.kfandroid.remote.kcs.handler.activity.event

/**
 * Suspends until the activity event flow ends, forwarding each event in arrival order.
 */
internal suspend fun ActivityEventSenderImpl.collectStoreEvents() {
  playerManager.kcsController.activityEvents.collect {
    sendEvent(it)
  }
}
