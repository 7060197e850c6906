package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Status messages, starting from the given default instance.
 */
public final class StatusBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public StatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
