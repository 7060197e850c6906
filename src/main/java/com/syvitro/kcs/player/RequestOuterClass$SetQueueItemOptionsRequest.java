package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.Song$SongOptions;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.SetQueueItemOptionsRequestBuilder;

public final class RequestOuterClass$SetQueueItemOptionsRequest extends GeneratedMessageLite
    implements MessageLiteOrBuilder
{
    public static final int     OPTIONS_FIELD_NUMBER = 2;
    public static final int     QUEUEITEMID_FIELD_NUMBER = 1;

    private static volatile Parser PARSER;
    private static final RequestOuterClass$SetQueueItemOptionsRequest DEFAULT_INSTANCE;

    private int bitField0_;
    private Song$SongOptions options_;
    private String queueItemId_;

    private RequestOuterClass$SetQueueItemOptionsRequest() {
        this.queueItemId_ = "";
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$SetQueueItemOptionsRequest.class, DEFAULT_INSTANCE = new RequestOuterClass$SetQueueItemOptionsRequest());
    }

    private void clearOptions() {
        this.options_ = null;
        this.bitField0_ &= 0xFFFFFFFE;
    }

    private void clearQueueItemId() {
        this.queueItemId_ = getDefaultInstance().getQueueItemId();
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest getDefaultInstance() {
        return RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE;
    }

    private void mergeOptions(final Song$SongOptions songOptions) {
        songOptions.getClass();
        if (this.options_ != null && this.options_ != Song$SongOptions.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = Song$SongOptions.newBuilder(this.options_);
            builder.mergeFrom(songOptions);
            this.options_ = (Song$SongOptions) builder.buildPartial();
        }
        else {
            this.options_ = songOptions;
        }
        this.bitField0_ |= 0x1;
    }

    public static SetQueueItemOptionsRequestBuilder newBuilder() {
        return (SetQueueItemOptionsRequestBuilder) RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseDelimitedFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE.getParserForType();
    }

    private void setOptions(final Song$SongOptions options_) {
        options_.getClass();
        this.options_ = options_;
        this.bitField0_ |= 0x1;
    }

    private void setQueueItemId(final String queueItemId) {
        queueItemId.getClass();
        this.queueItemId_ = queueItemId;
    }

    private void setQueueItemIdBytes(final ByteString byteString) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.queueItemId_ = byteString.toStringUtf8();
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
                return GeneratedMessageLite.newMessageInfo(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0001\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u0208\u0002\u1009\u0000", new Object[] { "bitField0_", "queueItemId_", "options_" });
            }
            case NEW_BUILDER: {
                return new SetQueueItemOptionsRequestBuilder(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE);
            }
            case NEW_MUTABLE_INSTANCE: {
                return new RequestOuterClass$SetQueueItemOptionsRequest();
            }
            case GET_DEFAULT_INSTANCE: {
                return RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = RequestOuterClass$SetQueueItemOptionsRequest.PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$SetQueueItemOptionsRequest.class) {
                        parser = RequestOuterClass$SetQueueItemOptionsRequest.PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE);
                            RequestOuterClass$SetQueueItemOptionsRequest.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
        }
        throw null;
    }

    public Song$SongOptions getOptions() {
        Song$SongOptions songOptions;
        if (this.options_ == null) {
            songOptions = Song$SongOptions.getDefaultInstance();
        }
        else {
            songOptions = this.options_;
        }
        return songOptions;
    }

    public String getQueueItemId() {
        return this.queueItemId_;
    }

    public ByteString getQueueItemIdBytes() {
        return ByteString.copyFromUtf8(this.queueItemId_);
    }

    public boolean hasOptions() {
        return (this.bitField0_ & 0x1) != 0x0;
    }

    public static SetQueueItemOptionsRequestBuilder newBuilder(final RequestOuterClass$SetQueueItemOptionsRequest request) {
        return (SetQueueItemOptionsRequestBuilder) RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE.createBuilder(request);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseDelimitedFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final ByteBuffer byteBuffer, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, byteBuffer, registry);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final ByteString byteString, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, byteString, registry);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final byte[] array) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, array);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final byte[] array, final ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, array, registry);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final InputStream inputStream, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, inputStream, registry);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, input);
    }

    public static RequestOuterClass$SetQueueItemOptionsRequest parseFrom(final CodedInputStream input, final ExtensionRegistryLite registry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(RequestOuterClass$SetQueueItemOptionsRequest.DEFAULT_INSTANCE, input, registry);
    }
}
