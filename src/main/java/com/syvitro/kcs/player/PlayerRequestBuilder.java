package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds nothing to GeneratedMessageLite.Builder; the default instance goes straight to super.
 */
public final class PlayerRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public PlayerRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
