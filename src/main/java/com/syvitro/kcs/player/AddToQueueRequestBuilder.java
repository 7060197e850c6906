package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final and without fields; GeneratedMessageLite.Builder supplies every method this builder has.
 */
public final class AddToQueueRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public AddToQueueRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
