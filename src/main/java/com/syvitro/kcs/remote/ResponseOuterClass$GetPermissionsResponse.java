package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.PermissionsResponseBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseOuterClass$GetPermissionsResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int PERMISSIONS_FIELD_NUMBER = 1;
    private PermissionsOuterClass$Permissions permissions_;
    private static final ResponseOuterClass$GetPermissionsResponse DEFAULT_INSTANCE = new ResponseOuterClass$GetPermissionsResponse();
    private static volatile Parser PARSER = null;

    private ResponseOuterClass$GetPermissionsResponse() {
    }

    private void clearPermissions() {
        this.permissions_ = null;
        this.bitField0_ &= -2;
    }

    public static ResponseOuterClass$GetPermissionsResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePermissions(PermissionsOuterClass$Permissions value) {
        value.getClass();
        PermissionsOuterClass$Permissions currentPermissions = this.permissions_;
        if (currentPermissions != null && currentPermissions != PermissionsOuterClass$Permissions.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = PermissionsOuterClass$Permissions.newBuilder(this.permissions_);
            builder.mergeFrom(value);
            this.permissions_ = (PermissionsOuterClass$Permissions) builder.build();
        } else {
            this.permissions_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static PermissionsResponseBuilder newBuilder() {
        return (PermissionsResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseOuterClass$GetPermissionsResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPermissions(PermissionsOuterClass$Permissions value) {
        value.getClass();
        this.permissions_ = value;
        this.bitField0_ |= 1;
    }

    public static void assignPermissions(ResponseOuterClass$GetPermissionsResponse response, PermissionsOuterClass$Permissions permissions) {
        response.setPermissions(permissions);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$GetPermissionsResponse();
            case NEW_BUILDER:
                return new PermissionsResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "permissions_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Object localParser = PARSER;
                if (localParser == null) {
                    synchronized (ResponseOuterClass$GetPermissionsResponse.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            Parser protoParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            localParser = protoParser;
                            PARSER = protoParser;
                        }
                    }
                }
                return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public PermissionsOuterClass$Permissions getPermissions() {
        PermissionsOuterClass$Permissions permissions = this.permissions_;
        if (permissions == null) {
            return PermissionsOuterClass$Permissions.getDefaultInstance();
        }
        return permissions;
    }

    public boolean hasPermissions() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PermissionsResponseBuilder newBuilder(ResponseOuterClass$GetPermissionsResponse response) {
        return (PermissionsResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetPermissionsResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$GetPermissionsResponse.class, DEFAULT_INSTANCE);
    }
}
