package com.syvitro.kcs.socket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private Object type_;
    private int typeCase_;
    public static final int PING_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    public static final int GETCAPACITIES_FIELD_NUMBER = 3;
    private static volatile Parser PARSER;
    private static final ResponseOuterClass$Response DEFAULT_INSTANCE;

    private ResponseOuterClass$Response() {
        this.typeCase_ = 0;
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    private void clearPing() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }

    }

    public static void setPingFor(ResponseOuterClass$Response response, EmptyOuterClass$Empty ping) {
        response.setPing(ping);
    }

    private void clearTimestamp() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }

    }

    public static void setTimestampFor(ResponseOuterClass$Response response, ResponseOuterClass$TimestampResponse timestamp) {
        response.setTimestamp(timestamp);
    }

    private void clearGetCapacities() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }

    }

    public static void setGetCapacitiesFor(ResponseOuterClass$Response response, ResponseOuterClass$GetCapacitiesResponse getCapacities) {
        response.setGetCapacities(getCapacities);
    }

    public static ResponseOuterClass$Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$Response();
            case NEW_BUILDER:
                return new ResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class, ResponseOuterClass$TimestampResponse.class, ResponseOuterClass$GetCapacitiesResponse.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\u0001\0\u0001\u0003\u0003\0\0\0\u0001<\0\u0002<\0\u0003<\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseOuterClass$Response.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }

                return parser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return Byte.valueOf((byte) 1);
            default:
                throw null;
        }
    }

    public EmptyOuterClass$Empty getPing() {
        return this.typeCase_ == 1 ? (EmptyOuterClass$Empty) this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
    }

    public ResponseOuterClass$TimestampResponse getTimestamp() {
        return this.typeCase_ == 2 ? (ResponseOuterClass$TimestampResponse) this.type_ : ResponseOuterClass$TimestampResponse.getDefaultInstance();
    }

    public ResponseOuterClass$GetCapacitiesResponse getGetCapacities() {
        return this.typeCase_ == 3 ? (ResponseOuterClass$GetCapacitiesResponse) this.type_ : ResponseOuterClass$GetCapacitiesResponse.getDefaultInstance();
    }

    public ResponseOuterClass$Response.TypeCase getTypeCase() {
        return ResponseOuterClass$Response.TypeCase.forNumber(this.typeCase_);
    }

    public boolean hasGetCapacities() {
        return this.typeCase_ == 3;
    }

    public boolean hasPing() {
        return this.typeCase_ == 1;
    }

    public boolean hasTimestamp() {
        return this.typeCase_ == 2;
    }

    private void setPing(EmptyOuterClass$Empty ping) {
        ping.getClass();
        this.type_ = ping;
        this.typeCase_ = 1;
    }

    private void mergePing(EmptyOuterClass$Empty ping) {
        ping.getClass();
        if (this.typeCase_ == 1 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, ping);
        } else {
            this.type_ = ping;
        }

        this.typeCase_ = 1;
    }


    private void setTimestamp(ResponseOuterClass$TimestampResponse timestamp) {
        timestamp.getClass();
        this.type_ = timestamp;
        this.typeCase_ = 2;
    }

    private void mergeTimestamp(ResponseOuterClass$TimestampResponse timestamp) {
        timestamp.getClass();
        if (this.typeCase_ == 2 && this.type_ != ResponseOuterClass$TimestampResponse.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ResponseOuterClass$TimestampResponse.newBuilder((ResponseOuterClass$TimestampResponse) this.type_);
            builder.mergeFrom(timestamp);
            this.type_ = builder.build();
        } else {
            this.type_ = timestamp;
        }

        this.typeCase_ = 2;
    }

    private void setGetCapacities(ResponseOuterClass$GetCapacitiesResponse getCapacities) {
        getCapacities.getClass();
        this.type_ = getCapacities;
        this.typeCase_ = 3;
    }

    private void mergeGetCapacities(ResponseOuterClass$GetCapacitiesResponse getCapacities) {
        getCapacities.getClass();
        if (this.typeCase_ == 3 && this.type_ != ResponseOuterClass$GetCapacitiesResponse.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ResponseOuterClass$GetCapacitiesResponse.newBuilder((ResponseOuterClass$GetCapacitiesResponse) this.type_);
            builder.mergeFrom(getCapacities);
            this.type_ = builder.build();
        } else {
            this.type_ = getCapacities;
        }

        this.typeCase_ = 3;
    }


    public static ResponseOuterClass$Response parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ResponseOuterClass$Response parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ResponseOuterClass$Response parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static ResponseOuterClass$Response parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ResponseOuterClass$Response parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ResponseBuilder newBuilder() {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseBuilder newBuilder(ResponseOuterClass$Response prototype) {
        return (ResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    static {
        ResponseOuterClass$Response defaultInstance = new ResponseOuterClass$Response();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$Response.class, defaultInstance);
    }

    public static enum TypeCase {
        PING(1),
        TIMESTAMP(2),
        GETCAPACITIES(3),
        TYPE_NOT_SET(0);

        private final int value;

        private TypeCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static ResponseOuterClass$Response.TypeCase valueOf(int value) {
            return forNumber(value);
        }

        public static ResponseOuterClass$Response.TypeCase forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_NOT_SET;
                case 1:
                    return PING;
                case 2:
                    return TIMESTAMP;
                case 3:
                    return GETCAPACITIES;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }
}
