package com.syvitro.kcs.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder over the given message; every change goes through the EventProtoBuilder parent.
 */
public final class MessageBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public MessageBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
