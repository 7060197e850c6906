/*
 * Changes one field per call on the wrapped message through static helpers on the Capacities or
 * Error message classes, then returns this so calls chain. Each setter calls copyOnWrite first, so
 * a message already returned by build is copied rather than changed in place.
 */
package com.syvitro.kcs.models;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.socket.models.CapacitiesOuterClass$Capacities;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder over the given message; every change goes through the GeneratedMessageLite.Builder parent.
 */
public final class MessageBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public MessageBuilder(GeneratedMessageLite message) {
        super(message);
    }

    public MessageBuilder setCanHandleQuizAddToQueue(Enum$ActivableEnum value) {
        copyOnWrite();
        // The cast means the Capacities setters need a builder wrapping a Capacities message, and
        // any other message type throws ClassCastException.
        CapacitiesOuterClass$Capacities.applyCanHandleQuizAddToQueue((CapacitiesOuterClass$Capacities) instance, value);
        return this;
    }

    public MessageBuilder setCanHandleCommunityAddToQueue(Enum$ActivableEnum value) {
        copyOnWrite();
        CapacitiesOuterClass$Capacities.applyCanHandleCommunityAddToQueue((CapacitiesOuterClass$Capacities) instance, value);
        return this;
    }

    public MessageBuilder setAllSingerRotationGroupsQueueForAdmins(Enum$ActivableEnum value) {
        copyOnWrite();
        CapacitiesOuterClass$Capacities.applyAllSingerRotationGroupsQueueForAdmins((CapacitiesOuterClass$Capacities) instance, value);
        return this;
    }

    public MessageBuilder setType(ErrorOuterClass$Error.Type value) {
        copyOnWrite();
        // Here instance must be an Error message instead.
        ErrorOuterClass$Error.assignType((ErrorOuterClass$Error) instance, value);
        return this;
    }
}
