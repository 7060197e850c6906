/*
 * Suspends 250 milliseconds, then has the sender send a status change.
 */
package com.syvitro.kfandroid.remote.kcs.handler.player.event

import kotlinx.coroutines.delay

internal suspend fun sendStatusChangeDelayed(sender: PlayerEventSenderImpl) {
    delay(250)
    sender.sendStatusChange()
}
