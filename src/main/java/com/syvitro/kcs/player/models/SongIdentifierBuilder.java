package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for SongIdentifier messages, starting from the given default instance.
 */
public final class SongIdentifierBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongIdentifierBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
