/*
 * Fills an EventOuterClass$Event through chained setters, each passing the builder's current
 * instance and a value to a static assign method on the Event class.
 */
package com.syvitro.kcs.sing;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the sing Event; each setter puts one kind of sing event in it.
 */
public final class SingEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SingEventBuilder(GeneratedMessageLite defaultInstanceForType) {
        super(defaultInstanceForType);
    }

    public SingEventBuilder setSongStart(EventOuterClass$SongStartEvent value) {
        // Runs before the assign so the edit lands on the builder's own mutable instance, leaving
        // any message already built unchanged.
        copyOnWrite();
        EventOuterClass$Event.assignSongStart((EventOuterClass$Event) instance, value);
        return this;
    }

    public SingEventBuilder setSongEnd(EventOuterClass$SongEndEvent value) {
        copyOnWrite();
        EventOuterClass$Event.assignSongEnd((EventOuterClass$Event) instance, value);
        return this;
    }
}
