package com.syvitro.kcs.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given message; every change goes through the GeneratedMessageLite.Builder parent.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
