package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.QueueOuterClass$Queue;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.QueueEventBuilder;

public final class EventOuterClass$QueueEvent extends
        GeneratedMessageLite<EventOuterClass$QueueEvent, QueueEventBuilder>
        implements MessageLiteOrBuilder {
    private EventOuterClass$QueueEvent() {
    }

    public static final int QUEUE_FIELD_NUMBER = 1;
    private int bitField0_;
    private QueueOuterClass$Queue queue_;

    /**
     * @return Whether the queue field is set.
     */
    public boolean hasQueue() {
        return (this.bitField0_ & 1) != 0;
    }

    /**
     * @return The queue, or the default queue when none is set.
     */
    public QueueOuterClass$Queue getQueue() {
        return this.queue_ == null ? QueueOuterClass$Queue.getDefaultInstance() : this.queue_;
    }

    private void setQueue(final QueueOuterClass$Queue value) {
        value.getClass();
        this.queue_ = value;
        this.bitField0_ |= 1;
    }

    private void mergeQueue(final QueueOuterClass$Queue value) {
        value.getClass();
        if (this.queue_ == null || this.queue_ == QueueOuterClass$Queue.getDefaultInstance()) {
            this.queue_ = value;
        } else {
            final GeneratedMessageLite.Builder builder = QueueOuterClass$Queue.newBuilder(this.queue_);
            builder.mergeFrom(value);
            this.queue_ = (QueueOuterClass$Queue) builder.buildPartial();
        }
        this.bitField0_ |= 1;
    }

    private void clearQueue() {
        this.queue_ = null;
        this.bitField0_ &= -2;
    }

    public static void setQueueOf(
            final EventOuterClass$QueueEvent target,
            final QueueOuterClass$Queue queue) {
        target.setQueue(queue);
    }

    public static QueueEventBuilder newBuilder() {
        return (QueueEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static QueueEventBuilder newBuilder(final EventOuterClass$QueueEvent prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventOuterClass$QueueEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventOuterClass$QueueEvent> PARSER;

    public static Parser<EventOuterClass$QueueEvent> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EventOuterClass$QueueEvent parseDelimitedFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$QueueEvent parseDelimitedFrom(final InputStream input,
                                                                final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$QueueEvent parseFrom(final ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$QueueEvent parseFrom(final ByteBuffer data,
                                                       final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$QueueEvent parseFrom(final ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$QueueEvent parseFrom(final ByteString data,
                                                       final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$QueueEvent parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$QueueEvent parseFrom(final byte[] data,
                                                       final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$QueueEvent parseFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$QueueEvent parseFrom(final InputStream input,
                                                       final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$QueueEvent parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$QueueEvent parseFrom(final CodedInputStream input,
                                                       final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method,
                                      final Object arg0,
                                      final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$QueueEvent();
            case NEW_BUILDER:
                return new QueueEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0",
                        new Object[] {
                                "bitField0_",
                                "queue_"
                        }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EventOuterClass$QueueEvent> tmpParser = PARSER;
                if (tmpParser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (EventOuterClass$QueueEvent.class) {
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

    private static final EventOuterClass$QueueEvent DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventOuterClass$QueueEvent();
        GeneratedMessageLite.registerDefaultInstance(
                EventOuterClass$QueueEvent.class,
                DEFAULT_INSTANCE
        );
    }
}
