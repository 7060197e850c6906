package com.syvitro.kcs.socket;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Adds no members of its own; all building behaviour is inherited from EventProtoBuilder.
 */
public final class SocketMessageBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public SocketMessageBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
