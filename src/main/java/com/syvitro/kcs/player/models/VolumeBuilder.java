package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Volume messages, starting from the given default instance.
 */
public final class VolumeBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public VolumeBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
