package com.syvitro.kfandroid.remote.kcs.handler.player.event

import com.syvitro.kfandroid.data.model.queue.AbstractQueueItem
import kotlinx.coroutines.flow.FlowCollector

/**
 * Collector of one of the player sources the sender watches; [index] tells them apart. Index 0 is
 * the queue, sent whole as a queue event on each change; every other source (play state, KCS
 * activity, tracks, tempo and pitch, engine) is part of the player's status, so a change of any of
 * them sends a status change, throttled by the sender.
 */
internal class EventCollector(private val sender: PlayerEventSenderImpl, private val index: Int) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        when (index) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val items = value as List<AbstractQueueItem>
                sender.enqueueEvent { event -> sender.setQueueEvent(event, items) }
            }
            else -> sender.enqueueStatusChangeEvent()
        }
    }
}
