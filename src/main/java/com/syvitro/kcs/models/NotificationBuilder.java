package com.syvitro.kcs.models;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Holds the Notification that newBuilder passes in; construction is left to EventProtoBuilder.
 */
public final class NotificationBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public NotificationBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
