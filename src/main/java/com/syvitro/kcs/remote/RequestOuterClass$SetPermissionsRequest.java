package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.remote.models.PermissionsOuterClass$Permissions;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.SetPermissionsRequestBuilder;

public final class RequestOuterClass$SetPermissionsRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final int PERMISSIONS_FIELD_NUMBER = 1;
    private static final RequestOuterClass$SetPermissionsRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private PermissionsOuterClass$Permissions permissions_;

    private RequestOuterClass$SetPermissionsRequest() {
    }

    private void clearPermissions() {
        this.permissions_ = null;
        this.bitField0_ &= -2;
    }

    public static void applyPermissions(RequestOuterClass$SetPermissionsRequest builder, PermissionsOuterClass$Permissions permissionsOuterClass$Permissions) {
        builder.setPermissions(permissionsOuterClass$Permissions);
    }

    public static RequestOuterClass$SetPermissionsRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePermissions(PermissionsOuterClass$Permissions permissionsOuterClass$Permissions) {
        permissionsOuterClass$Permissions.getClass();
        PermissionsOuterClass$Permissions permissionsOuterClass$Permissions2 = this.permissions_;
        if (permissionsOuterClass$Permissions2 == null || permissionsOuterClass$Permissions2 == PermissionsOuterClass$Permissions.getDefaultInstance()) {
            this.permissions_ = permissionsOuterClass$Permissions;
        } else {
            GeneratedMessageLite.Builder builder = PermissionsOuterClass$Permissions.newBuilder(this.permissions_);
            builder.mergeFrom(permissionsOuterClass$Permissions);
            this.permissions_ = (PermissionsOuterClass$Permissions) builder.build();
        }
        this.bitField0_ |= 1;
    }

    public static SetPermissionsRequestBuilder newBuilder() {
        return (SetPermissionsRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$SetPermissionsRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPermissions(PermissionsOuterClass$Permissions permissionsOuterClass$Permissions) {
        permissionsOuterClass$Permissions.getClass();
        this.permissions_ = permissionsOuterClass$Permissions;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        Object[] objArr;
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestOuterClass$SetPermissionsRequest();
            case NEW_BUILDER:
                return new SetPermissionsRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                objArr = new Object[]{"bitField0_", "permissions_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$SetPermissionsRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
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

    public PermissionsOuterClass$Permissions getPermissions() {
        PermissionsOuterClass$Permissions permissionsOuterClass$Permissions = this.permissions_;
        return permissionsOuterClass$Permissions == null ? PermissionsOuterClass$Permissions.getDefaultInstance() : permissionsOuterClass$Permissions;
    }

    public boolean hasPermissions() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SetPermissionsRequestBuilder newBuilder(RequestOuterClass$SetPermissionsRequest setPermissionsRequest) {
        return (SetPermissionsRequestBuilder) DEFAULT_INSTANCE.createBuilder(setPermissionsRequest);
    }

    public static RequestOuterClass$SetPermissionsRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RequestOuterClass$SetPermissionsRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        RequestOuterClass$SetPermissionsRequest requestOuterClass$SetPermissionsRequest = new RequestOuterClass$SetPermissionsRequest();
        DEFAULT_INSTANCE = requestOuterClass$SetPermissionsRequest;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$SetPermissionsRequest.class, requestOuterClass$SetPermissionsRequest);
    }
}
