package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;

/**
 * Builder for Color messages, starting from the given default instance.
 */
public final class ColorBuilder extends ProtoBuilder implements ColorOrBuilder {
    public ColorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
