package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for the top-level Message; Message.newBuilder() casts createBuilder() results to it.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public MessageBuilder setEvent(Main$Message.Event value) {
        copyOnWrite();
        Main$Message.setEventOn((Main$Message) instance, value);
        return this;
    }

    public MessageBuilder setResponse(Main$Message.Response value) {
        copyOnWrite();
        Main$Message.setResponseOn((Main$Message) instance, value);
        return this;
    }

    public MessageBuilder setResponse(ResponseBuilder builderForValue) {
        return setResponse((Main$Message.Response) builderForValue.build());
    }

    public MessageBuilder setRequest(Main$Message.Request value) {
        copyOnWrite();
        Main$Message.setRequestOn((Main$Message) instance, value);
        return this;
    }
}
