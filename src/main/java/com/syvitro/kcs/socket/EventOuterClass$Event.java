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

public final class EventOuterClass$Event extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int AUTHENTICATEDEVENT_FIELD_NUMBER = 1;
    private static final EventOuterClass$Event DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private Object type_;
    private int typeCase_ = 0;

    static {
        EventOuterClass$Event defaultInstance = new EventOuterClass$Event();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$Event.class, defaultInstance);
    }

    private EventOuterClass$Event() {
    }

    private void clearAuthenticatedEvent() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    public static EventOuterClass$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeAuthenticatedEvent(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 1 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.mergeMessages((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 1;
    }

    public static SocketEventBuilder newBuilder() {
        return (SocketEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$Event parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventOuterClass$Event parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAuthenticatedEvent(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 1;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$Event();
            case NEW_BUILDER:
                return new SocketEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000", new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventOuterClass$Event.class) {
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

    public EmptyOuterClass$Empty getAuthenticatedEvent() {
        return this.typeCase_ == 1 ? (EmptyOuterClass$Empty) this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
    }

    public TypeCase getTypeCase() {
        return EventOuterClass$Event.TypeCase.forNumber(this.typeCase_);
    }

    public boolean hasAuthenticatedEvent() {
        return this.typeCase_ == 1;
    }

    public static SocketEventBuilder newBuilder(EventOuterClass$Event eventOuterClass$Event) {
        return (SocketEventBuilder) DEFAULT_INSTANCE.createBuilder(eventOuterClass$Event);
    }

    public static EventOuterClass$Event parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static EventOuterClass$Event parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static EventOuterClass$Event parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static EventOuterClass$Event parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static EventOuterClass$Event parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistry);
    }

    public enum TypeCase {
        AUTHENTICATEDEVENT(1),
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
            if (i != 1) {
                return null;
            }
            return AUTHENTICATEDEVENT;
        }

        public int getNumber() {
            return this.value;
        }
    }
}
