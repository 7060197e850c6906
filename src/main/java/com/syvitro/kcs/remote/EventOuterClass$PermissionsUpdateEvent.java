package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.PermissionsUpdateEventBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$PermissionsUpdateEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int PERMISSIONS_FIELD_NUMBER = 1;

    private EventOuterClass$PermissionsUpdateEvent() {}

    public boolean hasPermissions() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public PermissionsOuterClass$Permissions getPermissions() {
        return permissions_ == null ? PermissionsOuterClass$Permissions.getDefaultInstance() : permissions_;
    }

    private void setPermissions(PermissionsOuterClass$Permissions permissions) {
        permissions.getClass();
        this.permissions_ = permissions;
        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    private void clearPermissions() {
        this.permissions_ = null;
        this.bitField0_ = this.bitField0_ & ~0x00000001;
    }

    private void mergePermissions(PermissionsOuterClass$Permissions value) {
        value.getClass();
        PermissionsOuterClass$Permissions current = this.permissions_;
        if (current != null && current != PermissionsOuterClass$Permissions.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = PermissionsOuterClass$Permissions.newBuilder(this.permissions_);
            builder.mergeFrom(value);
            this.permissions_ = (PermissionsOuterClass$Permissions) builder.buildPartial();
        } else {
            this.permissions_ = value;
        }

        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$PermissionsUpdateEvent parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$PermissionsUpdateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PermissionsUpdateEventBuilder newBuilder() {
        return (PermissionsUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PermissionsUpdateEventBuilder newBuilder(EventOuterClass$PermissionsUpdateEvent prototype) {
        return (PermissionsUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$PermissionsUpdateEvent();
            case NEW_BUILDER:
                return new PermissionsUpdateEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "permissions_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventOuterClass$PermissionsUpdateEvent.class) {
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

    private static final EventOuterClass$PermissionsUpdateEvent DEFAULT_INSTANCE = new EventOuterClass$PermissionsUpdateEvent();

    private PermissionsOuterClass$Permissions permissions_;

    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$PermissionsUpdateEvent.class, DEFAULT_INSTANCE);
    }
}
