package com.syvitro.kcs.socket;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no members of its own; all building behaviour is inherited from GeneratedMessageLite.Builder.
 */
public final class SocketEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SocketEventBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
