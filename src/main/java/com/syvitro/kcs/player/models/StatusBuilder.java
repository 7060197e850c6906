package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for Status messages, starting from the given default instance.
 */
public final class StatusBuilder extends ProtoBuilder implements ProtoMessageOrBuilder {
    public StatusBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
