package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for SongIdentifier messages, starting from the given default instance.
 */
public final class SongIdentifierBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {
    public SongIdentifierBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
