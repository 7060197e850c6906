package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.quiz.EventOuterClass$Event;
import unnamed.EmptyBuilder;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the quiz Event (EventOuterClass$Event.newBuilder); setReadyScene sets its ready-scene case.
 */
public final class KcsPayloadBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public KcsPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public KcsPayloadBuilder setReadyScene(EmptyBuilder builderForValue) {
        copyOnWrite();
        EventOuterClass$Event.accessSetReadyScene((EventOuterClass$Event) instance, (EmptyOuterClass$Empty) builderForValue.build());
        return this;
    }
}
