package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.StatusOuterClass$Status;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.StatusEventBuilder;

public final class EventOuterClass$StatusEvent extends
        GeneratedMessageLite<EventOuterClass$StatusEvent, StatusEventBuilder>
        implements MessageLiteOrBuilder {
    private EventOuterClass$StatusEvent() {
    }

    public static final int STATUS_FIELD_NUMBER = 1;
    private int bitField0_;
    private StatusOuterClass$Status status_;

    /**
     * @return Whether the status field is set.
     */
    public boolean hasStatus() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * @return The status, or the default status when none is set.
     */
    public StatusOuterClass$Status getStatus() {
        return this.status_ == null ? StatusOuterClass$Status.getDefaultInstance() : this.status_;
    }

    private void setStatus(final StatusOuterClass$Status value) {
        value.getClass();
        this.status_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeStatus(final StatusOuterClass$Status value) {
        value.getClass();
        if (this.status_ == null
                || this.status_ == StatusOuterClass$Status.getDefaultInstance()) {
            this.status_ = value;
        } else {
            final GeneratedMessageLite.Builder builder = StatusOuterClass$Status.newBuilder(
                    this.status_);
            builder.mergeFrom(value);
            this.status_ = (StatusOuterClass$Status) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearStatus() {
        this.status_ = null;
        this.bitField0_ &= ~1;
    }

    public static void setStatusOf(
            final EventOuterClass$StatusEvent target,
            final StatusOuterClass$Status status)  {
        target.setStatus(status);
    }

    public static StatusEventBuilder newBuilder() {
        return (StatusEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static StatusEventBuilder newBuilder(final EventOuterClass$StatusEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventOuterClass$StatusEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventOuterClass$StatusEvent> PARSER;

    public static Parser<EventOuterClass$StatusEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EventOuterClass$StatusEvent parseDelimitedFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$StatusEvent parseDelimitedFrom(final InputStream input,
                                                                 final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$StatusEvent parseFrom(final ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$StatusEvent parseFrom(final ByteBuffer data,
                                                        final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$StatusEvent parseFrom(final ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$StatusEvent parseFrom(final ByteString data,
                                                        final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$StatusEvent parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$StatusEvent parseFrom(final byte[] data,
                                                        final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$StatusEvent parseFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$StatusEvent parseFrom(final InputStream input,
                                                        final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$StatusEvent parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$StatusEvent parseFrom(final CodedInputStream input,
                                                        final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method,
                                      final Object arg0,
                                      final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$StatusEvent();
            case NEW_BUILDER:
                return new StatusEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                        new Object[] {
                                "bitField0_",
                                "status_"
                        }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EventOuterClass$StatusEvent> tmpParser = PARSER;
                if (tmpParser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (EventOuterClass$StatusEvent.class) {
                        tmpParser = PARSER;
                        if (tmpParser == null) {
                            tmpParser = new GeneratedMessageLite.DefaultInstanceBasedParser<>(
                                    DEFAULT_INSTANCE
                            );
                            PARSER = tmpParser;
                        }
                    }
                }
                return tmpParser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    //     *------------------*
    //     | STATIC CONSTANTS |
    //     *------------------*

    private static final EventOuterClass$StatusEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventOuterClass$StatusEvent();
        GeneratedMessageLite.registerDefaultInstance(
                EventOuterClass$StatusEvent.class,
                DEFAULT_INSTANCE
        );
    }
}
