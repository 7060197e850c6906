package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$Event extends
        GeneratedMessageLite<EventOuterClass$Event, PlayerEventBuilder>  implements
        MessageLiteOrBuilder {
    private EventOuterClass$Event() {
    }

    private Object type_;
    public enum TypeCase {
        STATUS(1),
        QUEUE(2),
        BACKGROUND(3),
        GROUPS(4),
        TYPE_NOT_SET(0);

        private final int value;

        private TypeCase(final int value) {
            this.value = value;
        }

        /** Returns the wire number. */
        public int getNumber() {
            return this.value;
        }

        public static TypeCase forNumber(final int value) {
            return switch (value) {
                case 0 -> TYPE_NOT_SET;
                case 1 -> STATUS;
                case 2 -> QUEUE;
                case 3 -> BACKGROUND;
                case 4 -> GROUPS;
                default -> null;
            };
        }

        @Deprecated
        public static TypeCase valueOf(final int value) {
            return forNumber(value);
        }
    }
    private int typeCase_ = 0;

    public TypeCase getTypeCase() {
        return TypeCase.forNumber(this.typeCase_);
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    public static final int STATUS_FIELD_NUMBER = 1;

    /**
     * @return Whether the status field is set.
     */
    public boolean hasStatus() {
        return this.typeCase_ == 1;
    }

    /**
     * @return The status.
     */
    public EventOuterClass$StatusEvent getStatus() {
        if (this.typeCase_ == 1) {
            return (EventOuterClass$StatusEvent) this.type_;
        }
        return EventOuterClass$StatusEvent.getDefaultInstance();
    }

    private void setStatus(final EventOuterClass$StatusEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 1;
    }

    private void mergeStatus(final EventOuterClass$StatusEvent value) {
        value.getClass();
        if (this.typeCase_ == 1
                && this.type_ != EventOuterClass$StatusEvent.getDefaultInstance()) {
            final GeneratedMessageLite.Builder builder = EventOuterClass$StatusEvent.newBuilder(
                    (EventOuterClass$StatusEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }
        this.typeCase_= 1;
    }

    private void clearStatus() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    public static final int QUEUE_FIELD_NUMBER = 2;

    /**
     * @return Whether the queue field is set.
     */
    public boolean hasQueue() {
        return this.typeCase_ == 2;
    }

    /**
     * @return The queue.
     */
    public EventOuterClass$QueueEvent getQueue() {
        if (this.typeCase_ == 2) {
            return (EventOuterClass$QueueEvent) this.type_;
        }
        return EventOuterClass$QueueEvent.getDefaultInstance();
    }

    private void setQueue(final EventOuterClass$QueueEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 2;
    }

    private void mergeQueue(final EventOuterClass$QueueEvent value) {
        value.getClass();
        if (this.typeCase_ == 2
                && this.type_ != EventOuterClass$QueueEvent.getDefaultInstance()) {
            final GeneratedMessageLite.Builder builder = EventOuterClass$QueueEvent.newBuilder(
                    (EventOuterClass$QueueEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }
        this.typeCase_= 2;
    }

    private void clearQueue() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    public static final int BACKGROUND_FIELD_NUMBER = 3;

    /**
     * @return Whether the background field is set.
     */
    public boolean hasBackground() {
        return this.typeCase_ == 3;
    }

    /**
     * @return The background.
     */
    public EventOuterClass$BackgroundEvent getBackground() {
        if (this.typeCase_ == 3) {
            return (EventOuterClass$BackgroundEvent) this.type_;
        }
        return EventOuterClass$BackgroundEvent.getDefaultInstance();
    }

    private void setBackground(final EventOuterClass$BackgroundEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 3;
    }

    private void mergeBackground(final EventOuterClass$BackgroundEvent value) {
        value.getClass();
        if (this.typeCase_ == 3
                && this.type_ != EventOuterClass$BackgroundEvent.getDefaultInstance()) {
            final GeneratedMessageLite.Builder builder = EventOuterClass$BackgroundEvent.newBuilder(
                    (EventOuterClass$BackgroundEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }
        this.typeCase_= 3;
    }

    private void clearBackground() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    public static final int GROUPS_FIELD_NUMBER = 4;

    /**
     * @return Whether the groups field is set.
     */
    public boolean hasGroups() {
        return this.typeCase_ == 4;
    }

    /**
     * @return The groups.
     */
    public EventOuterClass$GroupsEvent getGroups() {
        if (this.typeCase_ == 4) {
            return (EventOuterClass$GroupsEvent) this.type_;
        }
        return EventOuterClass$GroupsEvent.getDefaultInstance();
    }

    private void setGroups(final EventOuterClass$GroupsEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 4;
    }

    private void mergeGroups(final EventOuterClass$GroupsEvent value) {
        value.getClass();
        if (this.typeCase_ == 4
                && this.type_ != EventOuterClass$GroupsEvent.getDefaultInstance()) {
            final GeneratedMessageLite.Builder builder = EventOuterClass$GroupsEvent.newBuilder(
                    (EventOuterClass$GroupsEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }
        this.typeCase_= 4;
    }

    private void clearGroups() {
        if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    public static void setQueueOf(
            final EventOuterClass$Event target,
            final EventOuterClass$QueueEvent queue) {
        target.setQueue(queue);
    }

    public static void setStatusOf(
            final EventOuterClass$Event target,
            final EventOuterClass$StatusEvent status)  {
        target.setStatus(status);
    }

    public static void setBackgroundOf(
            final EventOuterClass$Event target,
            final EventOuterClass$BackgroundEvent background) {
        target.setBackground(background);
    }

    public static PlayerEventBuilder newBuilder() {
        return (PlayerEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PlayerEventBuilder newBuilder(final EventOuterClass$Event prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static EventOuterClass$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<EventOuterClass$Event> PARSER;

    public static Parser<EventOuterClass$Event> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static EventOuterClass$Event parseDelimitedFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseDelimitedFrom(final InputStream input,
                                                           final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(final ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$Event parseFrom(final ByteBuffer data,
                                                  final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(final ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$Event parseFrom(final ByteString data,
                                                  final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(final byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$Event parseFrom(final byte[] data,
                                                  final ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(final InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseFrom(final InputStream input,
                                                  final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseFrom(final CodedInputStream input,
                                                  final ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    @Override
    public final Object dynamicMethod(final GeneratedMessageLite.MethodToInvoke method,
                                      final Object arg0,
                                      final Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$Event();
            case NEW_BUILDER:
                return new PlayerEventBuilder(
                        DEFAULT_INSTANCE
                );
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(
                        DEFAULT_INSTANCE,
                        "\0\u0004\u0001\0\u0001\u0004\u0004\0\0\0" +
                                "\u0001<\0\u0002<\0\u0003<\0\u0004<\0",
                        new Object[] {
                            "type_",
                            "typeCase_",
                            EventOuterClass$StatusEvent.class,
                            EventOuterClass$QueueEvent.class,
                            EventOuterClass$BackgroundEvent.class,
                            EventOuterClass$GroupsEvent.class,
                        }
                );
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser<EventOuterClass$Event> tmpParser = PARSER;
                if (tmpParser == null) {
                    // Double-checked lazy creation of the shared parser
                    synchronized (EventOuterClass$Event.class) {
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

    private static final EventOuterClass$Event DEFAULT_INSTANCE;

    static {
        DEFAULT_INSTANCE = new EventOuterClass$Event();
        GeneratedMessageLite.registerDefaultInstance(
                EventOuterClass$Event.class,
                DEFAULT_INSTANCE
        );
    }
}
