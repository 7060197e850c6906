package com.syvitro.kcs.sing;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the sing Event; each setter puts one kind of sing event in it.
 */
public final class SingDataBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SingDataBuilder(GeneratedMessageLite defaultInstanceForType) {
        super(defaultInstanceForType);
    }

    public SingDataBuilder setSongStart(EventOuterClass$SongStartEvent value) {
        copyOnWrite();
        EventOuterClass$Event.assignSongStart((EventOuterClass$Event) instance, value);
        return this;
    }

    public SingDataBuilder setSongEnd(EventOuterClass$SongEndEvent value) {
        copyOnWrite();
        EventOuterClass$Event.assignSongEnd((EventOuterClass$Event) instance, value);
        return this;
    }
}
