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
import unnamed.SendPhotoRequestBuilder;

public final class RequestOuterClass$SendPhotoRequest extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public static final int     URL_FIELD_NUMBER = 1;

    private static volatile Parser PARSER;
    private static final RequestOuterClass$SendPhotoRequest DEFAULT_INSTANCE;

    private String url_;

    private RequestOuterClass$SendPhotoRequest() {
        url_ = "";
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$SendPhotoRequest.class, DEFAULT_INSTANCE = new RequestOuterClass$SendPhotoRequest());
    }

    private void clearUrl() {
        url_ = getDefaultInstance().getUrl();
    }

    public static RequestOuterClass$SendPhotoRequest getDefaultInstance() {
        return RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE;
    }

    public static SendPhotoRequestBuilder newBuilder() {
        return (SendPhotoRequestBuilder) RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$SendPhotoRequest parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setUrl(final String url) {
        url.getClass();
        this.url_ = url;
    }

    private void setUrlBytes(final ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.url_ = byteString.toStringUtf8();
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
                return GeneratedMessageLite.newMessageInfo(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208", new Object[] { "url_" });
            }
            case NEW_BUILDER: {
                return new SendPhotoRequestBuilder(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RequestOuterClass$SendPhotoRequest();
            }
            case GET_DEFAULT_INSTANCE: {
                return RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = RequestOuterClass$SendPhotoRequest.PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$SendPhotoRequest.class) {
                        parser = RequestOuterClass$SendPhotoRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE);
                            RequestOuterClass$SendPhotoRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public String getUrl() {
        return this.url_;
    }

    public ByteString getUrlBytes() {
        return ByteString.copyFromUtf8(this.url_);
    }

    public static SendPhotoRequestBuilder newBuilder(final RequestOuterClass$SendPhotoRequest request) {
        return (SendPhotoRequestBuilder) RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE.createBuilder(request);
    }

    public static RequestOuterClass$SendPhotoRequest parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, byteString, registry);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, array);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final byte[] array, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, array, registry);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$SendPhotoRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SendPhotoRequest.DEFAULT_INSTANCE, input, registry);
    }
}
