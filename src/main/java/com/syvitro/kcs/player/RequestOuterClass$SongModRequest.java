package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.SongModRequestBuilder;

public final class RequestOuterClass$SongModRequest extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public static final int     ID_FIELD_NUMBER = 1;

    private static volatile Parser PARSER;
    private static final RequestOuterClass$SongModRequest DEFAULT_INSTANCE;

    private int id_;

    private RequestOuterClass$SongModRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$SongModRequest.class, DEFAULT_INSTANCE = new RequestOuterClass$SongModRequest());
    }

    private void clearId() {
        this.id_ = 0;
    }

    public static RequestOuterClass$SongModRequest getDefaultInstance() {
        return RequestOuterClass$SongModRequest.DEFAULT_INSTANCE;
    }

    public static SongModRequestBuilder newBuilder() {
        return (SongModRequestBuilder) RequestOuterClass$SongModRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$SongModRequest parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return RequestOuterClass$SongModRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setId(final int id_) {
        this.id_ = id_;
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            final Object argument,
            final Object secondArgument) {
        switch (method) {
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case BUILD_MESSAGE_INFO: {
                return GeneratedMessageLite.newMessageInfo(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000b", new Object[] { "id_" });
            }
            case NEW_BUILDER: {
                return new SongModRequestBuilder(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RequestOuterClass$SongModRequest();
            }
            case GET_DEFAULT_INSTANCE: {
                return RequestOuterClass$SongModRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = RequestOuterClass$SongModRequest.PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$SongModRequest.class) {
                        parser = RequestOuterClass$SongModRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE);
                            RequestOuterClass$SongModRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public int getId() {
        return this.id_;
    }

    public static SongModRequestBuilder newBuilder(final RequestOuterClass$SongModRequest request) {
        return (SongModRequestBuilder) RequestOuterClass$SongModRequest.DEFAULT_INSTANCE.createBuilder(request);
    }

    public static RequestOuterClass$SongModRequest parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, byteString, registry);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, array);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final byte[] array, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, array, registry);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$SongModRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SongModRequest.DEFAULT_INSTANCE, input, registry);
    }
}
