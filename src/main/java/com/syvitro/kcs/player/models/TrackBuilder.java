package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;

/**
 * Builder for Track messages, starting from the given default instance.
 */
public final class TrackBuilder extends ProtoBuilder implements TrackOrBuilder {
    public TrackBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
