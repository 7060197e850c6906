package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.remote.models.UserOuterClass$User;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.UserJoinedEventBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$UserJoinedEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USER_FIELD_NUMBER = 1;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$UserJoinedEvent();
            case NEW_BUILDER:
                return new UserJoinedEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "user_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventOuterClass$UserJoinedEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    private int bitField0_;
    private UserOuterClass$User user_;

    private EventOuterClass$UserJoinedEvent() {}

    public boolean hasUser() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public UserOuterClass$User getUser() {
        return user_ == null ? UserOuterClass$User.getDefaultInstance() : user_;
    }

    private void setUser(UserOuterClass$User user) {
        user.getClass();
        this.user_ = user;
        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    private void clearUser() {
        this.user_ = null;
        this.bitField0_ = this.bitField0_ & ~0x00000001;
    }

    private void mergeUser(UserOuterClass$User value) {
        value.getClass();
        UserOuterClass$User current = this.user_;
        if (current != null && current != UserOuterClass$User.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = UserOuterClass$User.newBuilder(this.user_);
            builder.mergeFrom(value);
            this.user_ = (UserOuterClass$User) builder.buildPartial();
        } else {
            this.user_ = value;
        }

        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$UserJoinedEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$UserJoinedEvent parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$UserJoinedEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserJoinedEventBuilder newBuilder() {
        return (UserJoinedEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserJoinedEventBuilder newBuilder(EventOuterClass$UserJoinedEvent prototype) {
        return (UserJoinedEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final EventOuterClass$UserJoinedEvent DEFAULT_INSTANCE = new EventOuterClass$UserJoinedEvent();

    private static volatile Parser PARSER;

    public static EventOuterClass$UserJoinedEvent parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$UserJoinedEvent parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$UserJoinedEvent.class, DEFAULT_INSTANCE);
    }
}
