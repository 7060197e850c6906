package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Song messages, starting from the given default instance.
 */
public final class SongBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SongBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
