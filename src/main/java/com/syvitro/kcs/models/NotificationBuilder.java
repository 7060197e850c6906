package com.syvitro.kcs.models;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holds the Notification that newBuilder passes in; construction is left to GeneratedMessageLite.Builder.
 */
public final class NotificationBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public NotificationBuilder(GeneratedMessageLite message) {
        super(message);
    }
}
