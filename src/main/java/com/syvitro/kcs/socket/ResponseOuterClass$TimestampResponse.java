package com.syvitro.kcs.socket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.Timestamp;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.TimestampResponseBuilder;

public final class ResponseOuterClass$TimestampResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int TIMESTAMP_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final ResponseOuterClass$TimestampResponse DEFAULT_INSTANCE;
    private Timestamp timestamp_;
    private int bitField0_;

    private ResponseOuterClass$TimestampResponse() {
    }

    private void clearTimestamp() {
        this.timestamp_ = null;
        bitField0_ &= ~1;
    }

    public static void setTimestampFor(ResponseOuterClass$TimestampResponse response, Timestamp timestamp) {
        response.setTimestamp(timestamp);
    }

    public static ResponseOuterClass$TimestampResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$TimestampResponse();
            case NEW_BUILDER:
                return new TimestampResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "timestamp_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseOuterClass$TimestampResponse.class) {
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

    public Timestamp getTimestamp() {
        Timestamp current = this.timestamp_;
        return current == null ? Timestamp.getDefaultInstance() : current;
    }

    public boolean hasTimestamp() {
        return (bitField0_ & 1) != 0;
    }

    private void setTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        this.timestamp_ = timestamp;
        bitField0_ |= 1;
    }

    private void mergeTimestamp(Timestamp timestamp) {
        timestamp.getClass();
        Timestamp current = this.timestamp_;
        if (current != null && current != Timestamp.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Timestamp.newBuilder(this.timestamp_);
            builder.mergeFrom(timestamp);
            this.timestamp_ = (Timestamp) builder.build();
        } else {
            this.timestamp_ = timestamp;
        }

        bitField0_ |= 1;
    }

    public static ResponseOuterClass$TimestampResponse parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ResponseOuterClass$TimestampResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$TimestampResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static TimestampResponseBuilder newBuilder() {
        return (TimestampResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static TimestampResponseBuilder newBuilder(ResponseOuterClass$TimestampResponse prototype) {
        return (TimestampResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        ResponseOuterClass$TimestampResponse defaultInstance = new ResponseOuterClass$TimestampResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$TimestampResponse.class, defaultInstance);
    }
}
