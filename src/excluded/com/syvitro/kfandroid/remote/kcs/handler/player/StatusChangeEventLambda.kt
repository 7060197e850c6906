package com.syvitro.kfandroid.remote.kcs.handler.player

import com.syvitro.kcs.player.EventBuilder
import com.syvitro.kcs.player.EventOuterClass
import com.syvitro.kcs.player.models.StatusOuterClass
import kotlin.jvm.internal.Lambda
import playerstatus.StatusHolder
import protomapping.protoReplicate

/**
 * A Lambda that sets a status event on an [EventBuilder].
 * The status is filled in from a [StatusHolder].
 */
private class StatusChangeEventLambda(
    private val status: StatusHolder
) : Lambda<EventBuilder>(1), (EventBuilder) -> EventBuilder {
    override fun invoke(eventBuilder: EventBuilder): EventBuilder {
        return eventBuilder.apply {
            // A fresh status is built on every call, so fields not set by protoReplicate keep
            // proto defaults.
            statusEvent = EventOuterClass.StatusEvent.newBuilder().apply {
                status = StatusOuterClass.Status.newBuilder().apply {
                    // The qualified label is needed because inside these builders a bare status
                    // would refer to the proto field, not the holder.
                    protoReplicate(this, this@StatusChangeEventLambda.status.state)
                }.build()
            }.build()
        }
    }
}
