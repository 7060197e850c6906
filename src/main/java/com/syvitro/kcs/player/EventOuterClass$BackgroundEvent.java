package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.ColorOuterClass$Color;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.BackgroundEventBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$BackgroundEvent extends
        GeneratedMessageLite<EventOuterClass$BackgroundEvent, BackgroundEventBuilder>
        implements MessageLiteOrBuilder {
    private EventOuterClass$BackgroundEvent() {
    }

    public static final int COLOR_FIELD_NUMBER = 1;
    private int bitField0_;
    private ColorOuterClass$Color color_;

    /**
     * @return The color, or the default color when none is set.
     */
    public ColorOuterClass$Color getColor() {
        return this.color_ == null ? ColorOuterClass$Color.getDefaultInstance() : this.color_;
    }

    private void setColor(final ColorOuterClass$Color value) {
        value.getClass();
        this.color_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeColor(final ColorOuterClass$Color value) {
        value.getClass();
        if (this.color_ == null || this.color_ == ColorOuterClass$Color.getDefaultInstance()) {
            this.color_ = value;
        } else {
            final GeneratedMessageLite.Builder builder = ColorOuterClass$Color.newBuilder(this.color_);
            builder.mergeFrom(value);
            this.color_ = (ColorOuterClass$Color) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearColor() {
        this.color_ = null;
        this.bitField0_ &= ~1;
    }

    /**
     * @return Whether the color field is set.
     */
    public boolean hasColor() {
        return (this.bitField0_ & 1) != 0;
    }

    public static void setColorOf(
            final EventOuterClass$BackgroundEvent target,
            final ColorOuterClass$Color color) {
        target.setColor(color);
    }

    public static BackgroundEventBuilder newBuilder() {
        return (BackgroundEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static BackgroundEventBuilder newBuilder(final EventOuterClass$BackgroundEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventOuterClass$BackgroundEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventOuterClass$BackgroundEvent> PARSER;

    public static Parser<EventOuterClass$BackgroundEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EventOuterClass$BackgroundEvent parseDelimitedFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$BackgroundEvent parseDelimitedFrom(final InputStream input,
                                                                     final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final ByteBuffer data,
                                                            final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final ByteString data,
                                                            final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final byte[] data,
                                                            final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final InputStream input,
                                                            final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$BackgroundEvent parseFrom(final CodedInputStream input,
                                                            final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    //     *------------------*
    //     | STATIC CONSTANTS |
    //     *------------------*

    private static final EventOuterClass$BackgroundEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventOuterClass$BackgroundEvent();
        GeneratedMessageLite.registerDefaultInstance(
                EventOuterClass$BackgroundEvent.class,
                DEFAULT_INSTANCE
        );
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method,
                                      final Object arg0,
                                      final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$BackgroundEvent();
            case NEW_BUILDER:
                return new BackgroundEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                        new Object[] {
                                "bitField0_",
                                "color_"
                        }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EventOuterClass$BackgroundEvent> tmpParser = PARSER;
                if (tmpParser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (EventOuterClass$BackgroundEvent.class) {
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
}
