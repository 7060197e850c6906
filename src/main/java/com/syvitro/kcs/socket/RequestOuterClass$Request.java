package com.syvitro.kcs.socket;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class RequestOuterClass$Request extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GETCAPACITIES_FIELD_NUMBER = 3;
    public static final int PING_FIELD_NUMBER = 1;
    public static final int TIMESTAMP_FIELD_NUMBER = 2;
    private static final RequestOuterClass$Request DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Object type_;
    private int typeCase_ = 0;

    static {
        RequestOuterClass$Request defaultInstance = new RequestOuterClass$Request();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$Request.class, defaultInstance);
    }

    private RequestOuterClass$Request() {
    }

    private void clearGetCapacities() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearPing() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearTimestamp() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    public static RequestOuterClass$Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeGetCapacities(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 3 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.mergeMessages((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 3;
    }

    private void mergePing(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 1 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.mergeMessages((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 1;
    }

    private void mergeTimestamp(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 2 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.mergeMessages((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 2;
    }

    public static SocketRequestBuilder newBuilder() {
        return (SocketRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$Request parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$Request parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGetCapacities(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 3;
    }

    private void setPing(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 1;
    }

    private void setTimestamp(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 2;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestOuterClass$Request();
            case NEW_BUILDER:
                return new SocketRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000", new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$Request.class) {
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

    public EmptyOuterClass$Empty getGetCapacities() {
        return this.typeCase_ == 3 ? (EmptyOuterClass$Empty) this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getPing() {
        return this.typeCase_ == 1 ? (EmptyOuterClass$Empty) this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getTimestamp() {
        return this.typeCase_ == 2 ? (EmptyOuterClass$Empty) this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
    }

    public TypeCase getTypeCase() {
        return RequestOuterClass$Request.TypeCase.forNumber(this.typeCase_);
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

    public static SocketRequestBuilder newBuilder(RequestOuterClass$Request requestOuterClass$Request) {
        return (SocketRequestBuilder) DEFAULT_INSTANCE.createBuilder(requestOuterClass$Request);
    }

    public static RequestOuterClass$Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$Request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RequestOuterClass$Request parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static RequestOuterClass$Request parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RequestOuterClass$Request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public enum TypeCase {
        PING(1),
        TIMESTAMP(2),
        GETCAPACITIES(3),
        TYPE_NOT_SET(0);

        private final int value;

        TypeCase(int i) {
            this.value = i;
        }

        @Deprecated
        public static TypeCase valueOf(int i) {
            return forNumber(i);
        }

        public static TypeCase forNumber(int i) {
            if (i == 0) {
                return TYPE_NOT_SET;
            }
            if (i == 1) {
                return PING;
            }
            if (i == 2) {
                return TIMESTAMP;
            }
            if (i != 3) {
                return null;
            }
            return GETCAPACITIES;
        }

        public int getNumber() {
            return this.value;
        }
    }
}
