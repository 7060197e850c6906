package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for Volume messages, starting from the given default instance.
 */
public final class VolumeBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {
    public VolumeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
