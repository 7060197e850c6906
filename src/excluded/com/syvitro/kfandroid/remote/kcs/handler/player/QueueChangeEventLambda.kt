package com.syvitro.kfandroid.remote.kcs.handler.player

import com.syvitro.kcs.player.EventBuilder
import com.syvitro.kcs.player.EventOuterClass
import com.syvitro.kcs.player.models.QueueOuterClass
import com.syvitro.kfandroid.data.model.queue.QueueEntryAndKaraoke
import kotlin.jvm.internal.Lambda
import protomapping.toProtoQueueEntry

/**
 * A Lambda that sets a queue event on an [EventBuilder].
 * This uses [toProtoQueueEntry] to convert each queue entry into its proto form.
 * @param entries the new queue entries
 */
private class QueueChangeEventLambda(
    private val entries: List<QueueEntryAndKaraoke>
) : Lambda<EventBuilder>(1), (EventBuilder) -> EventBuilder {
    override fun invoke(eventBuilder: EventBuilder): EventBuilder {
        // Returns the same builder it was given, so several event lambdas can be chained on one
        // builder.
        return eventBuilder.apply {
            queueEvent = EventOuterClass.QueueEvent.newBuilder().apply {
                queue = QueueOuterClass.Queue.newBuilder().apply {
                    // Entries keep their list order in the proto queue; an empty list yields a
                    // queue with no entries, not an absent queue.
                    addAllEntries(entries.map(::toProtoQueueEntry))
                }.build()
            }.build()
        }
    }
}
