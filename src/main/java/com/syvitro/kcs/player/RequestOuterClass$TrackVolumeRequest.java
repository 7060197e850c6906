package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.TrackOuterClass$Track;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.TrackVolumeRequestBuilder;

public final class RequestOuterClass$TrackVolumeRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final RequestOuterClass$TrackVolumeRequest DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    public static final int VOLUME_FIELD_NUMBER = 2;
    private int type_;
    private int volume_;

    static {
        RequestOuterClass$TrackVolumeRequest defaultInstance = new RequestOuterClass$TrackVolumeRequest();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$TrackVolumeRequest.class, defaultInstance);
    }

    private RequestOuterClass$TrackVolumeRequest() {
    }

    private void clearType() {
        this.type_ = 0;
    }

    private void clearVolume() {
        this.volume_ = 0;
    }

    public static RequestOuterClass$TrackVolumeRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static TrackVolumeRequestBuilder newBuilder() {
        return (TrackVolumeRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$TrackVolumeRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setType(TrackOuterClass$Track.Type type) {
        this.type_ = type.getNumber();
    }

    private void setTypeValue(int i) {
        this.type_ = i;
    }

    private void setVolume(int i) {
        this.volume_ = i;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArg, Object secondArg) {
        Parser parser;
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestOuterClass$TrackVolumeRequest();
            case NEW_BUILDER:
                return new TrackVolumeRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                // Encoded field layout read by the lite runtime
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002\u000b", new Object[]{"type_", "volume_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser cachedParser = PARSER;
                if (cachedParser == null) {
                    synchronized (RequestOuterClass$TrackVolumeRequest.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                    return parser;
                }
                return cachedParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                // Any other operation is unsupported
                throw null;
        }
    }

    public TrackOuterClass$Track.Type getType() {
        TrackOuterClass$Track.Type forNumber = TrackOuterClass$Track.Type.forNumber(this.type_);
        return forNumber == null ? TrackOuterClass$Track.Type.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public int getVolume() {
        return this.volume_;
    }

    public static TrackVolumeRequestBuilder newBuilder(RequestOuterClass$TrackVolumeRequest prototype) {
        return (TrackVolumeRequestBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static RequestOuterClass$TrackVolumeRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$TrackVolumeRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
