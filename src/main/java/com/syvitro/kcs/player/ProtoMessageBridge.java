package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final and without fields; GeneratedMessageLite.Builder supplies every method this builder has.
 */
public final class ProtoMessageBridge extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageBridge(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
