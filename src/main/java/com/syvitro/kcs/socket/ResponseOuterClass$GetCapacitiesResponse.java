package com.syvitro.kcs.socket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.socket.models.CapacitiesOuterClass$Capacities;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.GetCapacitiesResponseBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseOuterClass$GetCapacitiesResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CAPACITIES_FIELD_NUMBER = 1;
    private static volatile Parser PARSER;
    private static final ResponseOuterClass$GetCapacitiesResponse DEFAULT_INSTANCE;
    private CapacitiesOuterClass$Capacities capacities_;
    private int bitField0_;


    private ResponseOuterClass$GetCapacitiesResponse() {
    }

    private void clearCapacities() {
        this.capacities_ = null;
        bitField0_ &= ~1;
    }

    public static ResponseOuterClass$GetCapacitiesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$GetCapacitiesResponse();
            case NEW_BUILDER:
                return new GetCapacitiesResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = new Object[]{"bitField0_", "capacities_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (ResponseOuterClass$GetCapacitiesResponse.class) {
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

    public CapacitiesOuterClass$Capacities getCapacities() {
        CapacitiesOuterClass$Capacities current = this.capacities_;
        return current == null ? CapacitiesOuterClass$Capacities.getDefaultInstance() : current;
    }

    public boolean hasCapacities() {
        return (bitField0_ & 1) != 0;
    }

    private void setCapacities(CapacitiesOuterClass$Capacities capacities) {
        capacities.getClass();
        this.capacities_ = capacities;
        bitField0_ |= 1;
    }

    private void mergeCapacities(CapacitiesOuterClass$Capacities capacities) {
        capacities.getClass();
        CapacitiesOuterClass$Capacities current = this.capacities_;
        if (current != null && current != CapacitiesOuterClass$Capacities.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = CapacitiesOuterClass$Capacities.newBuilder(this.capacities_);
            builder.mergeFrom(capacities);
            this.capacities_ = (CapacitiesOuterClass$Capacities) builder.build();
        } else {
            this.capacities_ = capacities;
        }

        bitField0_ |= 1;
    }


    public static ResponseOuterClass$GetCapacitiesResponse parseDelimitedFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseDelimitedFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(InputStream stream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(InputStream stream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, extensionRegistry);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(ByteBuffer buffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, extensionRegistry);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ResponseOuterClass$GetCapacitiesResponse parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static GetCapacitiesResponseBuilder newBuilder() {
        return (GetCapacitiesResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static GetCapacitiesResponseBuilder newBuilder(ResponseOuterClass$GetCapacitiesResponse prototype) {
        return (GetCapacitiesResponseBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    public static void setCapacitiesFor(ResponseOuterClass$GetCapacitiesResponse response, CapacitiesOuterClass$Capacities capacities) {
        response.setCapacities(capacities);
    }

    static {
        ResponseOuterClass$GetCapacitiesResponse defaultInstance = new ResponseOuterClass$GetCapacitiesResponse();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$GetCapacitiesResponse.class, defaultInstance);
    }

}
