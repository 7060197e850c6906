/*
 * Sets the status or queue part of an EventOuterClass$Event through the protobuf lite builder;
 * each setter calls copyOnWrite before writing, then hands the value to a static
 * EventOuterClass$Event method and returns this for chaining.
 */
package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final and without fields, so all builder behaviour comes from GeneratedMessageLite.Builder.
 */
public final class PlayerEventBuilder extends GeneratedMessageLite.Builder<EventOuterClass$Event, PlayerEventBuilder> implements MessageLiteOrBuilder {
    public PlayerEventBuilder(EventOuterClass$Event defaultInstance) {
        super(defaultInstance);
    }

    public PlayerEventBuilder setStatusEvent(com.syvitro.kcs.player.EventOuterClass$StatusEvent value) {
        copyOnWrite();
        // The write goes to instance, the builder's own copy made by copyOnWrite just above, so
        // earlier built messages stay as they were.
        com.syvitro.kcs.player.EventOuterClass$Event.setStatusOf(instance, value);
        return this;
    }

    public PlayerEventBuilder setQueueEvent(com.syvitro.kcs.player.EventOuterClass$QueueEvent value) {
        copyOnWrite();
        com.syvitro.kcs.player.EventOuterClass$Event.setQueueOf(instance, value);
        return this;
    }
}
