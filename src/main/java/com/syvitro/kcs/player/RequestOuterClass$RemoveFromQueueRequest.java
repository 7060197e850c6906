package com.syvitro.kcs.player;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.RemoveFromQueueRequestBuilder;

public final class RequestOuterClass$RemoveFromQueueRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RequestOuterClass$RemoveFromQueueRequest DEFAULT_INSTANCE;
    public static final int QUEUEITEMID_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private String queueItemId_ = "";

    static {
        RequestOuterClass$RemoveFromQueueRequest defaultInstance = new RequestOuterClass$RemoveFromQueueRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$RemoveFromQueueRequest.class, defaultInstance);
    }

    private RequestOuterClass$RemoveFromQueueRequest() {}

    private void clearQueueItemId() {
        queueItemId_ = getDefaultInstance().getQueueItemId();
    }

    public static RequestOuterClass$RemoveFromQueueRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoveFromQueueRequestBuilder newBuilder() {
        return (RemoveFromQueueRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setQueueItemId(String value) {
        value.getClass();
        queueItemId_ = value;
    }

    private void setQueueItemIdBytes(ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        queueItemId_ = value.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestOuterClass$RemoveFromQueueRequest();
            case NEW_BUILDER:
                return new RemoveFromQueueRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"queueItemId_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser local = PARSER;
                if (local == null) {
                    synchronized (RequestOuterClass$RemoveFromQueueRequest.class) {
                        local = PARSER;
                        if (local == null) {
                            local = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = local;
                        }
                    }
                }
                return local;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public String getQueueItemId() {
        return queueItemId_;
    }

    public ByteString getQueueItemIdBytes() {
        return ByteString.copyFromUtf8(queueItemId_);
    }

    public static RemoveFromQueueRequestBuilder newBuilder(RequestOuterClass$RemoveFromQueueRequest prototype) {
        return (RemoveFromQueueRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$RemoveFromQueueRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
