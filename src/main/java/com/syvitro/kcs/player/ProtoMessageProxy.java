package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * No state of its own; the default instance passes to GeneratedMessageLite.Builder unchanged.
 */
public final class ProtoMessageProxy extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ProtoMessageProxy(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ProtoMessageProxy setAddToQueue(com.syvitro.kcs.models.EmptyOuterClass$Empty value) {
        copyOnWrite();
        ResponseOuterClass$Response.applyAddToQueue((ResponseOuterClass$Response) instance, value);
        return this;
    }
}
