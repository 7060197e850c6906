package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for Song messages, starting from the given default instance.
 */
public final class SongBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {
    public SongBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
