/*
 * Fills a Main$Message.Event in the protobuf-lite builder style. Each setter calls copyOnWrite,
 * passes the builder's instance and the value to a static Main$Message.Event helper, and returns
 * this so that calls can be chained.
 */
package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Message.Event; each setter puts one domain's event in the message.
 */
public final class EventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public EventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public EventBuilder setActivity(com.syvitro.kcs.activity.EventOuterClass$Event value) {
        // copyOnWrite has to run before the write. Without it the change could land on a message
        // that was already built, or on the shared default instance.
        copyOnWrite();
        Main$Message.Event.setActivityOn((Main$Message.Event) instance, value);
        return this;
    }

    public EventBuilder setPlayer(com.syvitro.kcs.player.EventOuterClass$Event value) {
        copyOnWrite();
        Main$Message.Event.setPlayerOn((Main$Message.Event) instance, value);
        return this;
    }

    public EventBuilder setQuiz(com.syvitro.kcs.quiz.EventOuterClass$Event value) {
        copyOnWrite();
        Main$Message.Event.setQuizOn((Main$Message.Event) instance, value);
        return this;
    }

    public EventBuilder setSing(com.syvitro.kcs.sing.EventOuterClass$Event value) {
        copyOnWrite();
        Main$Message.Event.setSingOn((Main$Message.Event) instance, value);
        return this;
    }
}
