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
import unnamed.TempoRequestBuilder;

public final class RequestOuterClass$TempoRequest extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    private static volatile Parser PARSER;
    public static final int           TEMPO_FIELD_NUMBER = 1;
    private static final RequestOuterClass$TempoRequest DEFAULT_INSTANCE;
    private int tempo_;

    private RequestOuterClass$TempoRequest() {
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$TempoRequest.class, DEFAULT_INSTANCE = new RequestOuterClass$TempoRequest());
    }

    private void clearTempo() {
        this.tempo_ = 0;
    }

    public static RequestOuterClass$TempoRequest getDefaultInstance() {
        return RequestOuterClass$TempoRequest.DEFAULT_INSTANCE;
    }

    public static TempoRequestBuilder newBuilder() {
        return (TempoRequestBuilder) RequestOuterClass$TempoRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$TempoRequest parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return RequestOuterClass$TempoRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setTempo(final int tempo_) {
        this.tempo_ = tempo_;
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
                return GeneratedMessageLite.newMessageInfo(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u000f", new Object[] { "tempo_" });
            }
            case NEW_BUILDER: {
                return new TempoRequestBuilder(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RequestOuterClass$TempoRequest();
            }
            case GET_DEFAULT_INSTANCE: {
                return RequestOuterClass$TempoRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = RequestOuterClass$TempoRequest.PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$TempoRequest.class) {
                        parser = RequestOuterClass$TempoRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE);
                            RequestOuterClass$TempoRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public int getTempo() {
        return this.tempo_;
    }

    public static TempoRequestBuilder newBuilder(final RequestOuterClass$TempoRequest request) {
        return (TempoRequestBuilder) RequestOuterClass$TempoRequest.DEFAULT_INSTANCE.createBuilder(request);
    }

    public static RequestOuterClass$TempoRequest parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, byteString, registry);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, array);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final byte[] array, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, array, registry);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$TempoRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$TempoRequest.DEFAULT_INSTANCE, input, registry);
    }
}
