package com.syvitro.kcs.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.EnumChecks;

public final class ErrorOuterClass$Error extends GeneratedMessageLite
        implements MessageLiteOrBuilder {

    private static final ErrorOuterClass$Error DEFAULT_INSTANCE;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static volatile Parser PARSER;
    public static final int TYPE_FIELD_NUMBER = 1;
    private String message_;
    private int type_;

    public enum Type implements EnumLite {

        UNKNOWN(0),
        /**
         * NOT_SUPPORTED = 1;
         */
        NOT_SUPPORTED(1),
        /**
         * FORBIDDEN = 3;
         */
        FORBIDDEN(3),
        /**
         * BAD_CONTENT = 4;
         */
        BAD_CONTENT(4),
        /**
         * TARGET_UNREACHABLE = 5;
         */
        TARGET_UNREACHABLE(5),
        /**
         * CLOSED_CONNECTION = 6;
         */
        CLOSED_CONNECTION(6),
        UNRECOGNIZED(-1);

        public static final int BAD_CONTENT_VALUE = 4;
        public static final int CLOSED_CONNECTION_VALUE = 6;
        public static final int FORBIDDEN_VALUE = 3;
        public static final int NOT_SUPPORTED_VALUE = 1;
        public static final int TARGET_UNREACHABLE_VALUE = 5;
        public static final int UNKNOWN_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new ErrorTypeValueMap();
        private final int value;

        /**
         * @deprecated Use {@link #forNumber(int)} instead.
         */
        @Deprecated
        public static Type valueOf(int value) {
            return forNumber(value);
        }

        public static Type forNumber(int value) {
            if (value == 0) {
                return UNKNOWN;
            }
            if (value == 1) {
                return NOT_SUPPORTED;
            }
            if (value == 3) {
                return FORBIDDEN;
            }
            if (value == 4) {
                return BAD_CONTENT;
            }
            if (value == 5) {
                return TARGET_UNREACHABLE;
            }
            if (value != 6) {
                return null;
            }
            return CLOSED_CONNECTION;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return ErrorTypeVerifier.INSTANCE;
        }

        Type(int value) {
            this.value = value;
        }

        @Override
        public final int getNumber() {
            if (this == UNRECOGNIZED) {
                EnumChecks.throwUnrecognized();
                throw null;
            }
            return this.value;
        }
    }

    static {
        ErrorOuterClass$Error instance = new ErrorOuterClass$Error();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(ErrorOuterClass$Error.class, instance);
    }

    private ErrorOuterClass$Error() {
        this.message_ = "";
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    private void clearType() {
        this.type_ = 0;
    }

    public static void assignType(ErrorOuterClass$Error error, Type value) {
        error.setType(value);
    }

    public static void assignNotSupportedType(ErrorOuterClass$Error error) {
        error.setTypeValue(1);
    }

    public static ErrorOuterClass$Error getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static MessageBuilder newBuilder() {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ErrorOuterClass$Error parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ErrorOuterClass$Error parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setMessage(String value) {
        value.getClass();
        this.message_ = value;
    }

    private void setMessageBytes(ByteString value) {
        com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
        this.message_ = value.toStringUtf8();
    }

    private void setType(Type value) {
        this.type_ = value.getNumber();
    }

    private void setTypeValue(int value) {
        this.type_ = value;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object firstArgument, Object secondArgument) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new ErrorOuterClass$Error();
            case NEW_BUILDER:
                return new MessageBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] fields = {"type_", "message_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0002\0\0\u0001\u0002\u0002\0\0\0\u0001\f\u0002\u0208", fields);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                // Double-checked lazy creation of the shared parser
                Parser parser = PARSER;
                if (parser == null) {
                    Parser localParser;
                    synchronized (ErrorOuterClass$Error.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public Type getType() {
        Type forNumber = Type.forNumber(this.type_);
        return forNumber == null ? Type.UNRECOGNIZED : forNumber;
    }

    public int getTypeValue() {
        return this.type_;
    }

    public static MessageBuilder newBuilder(ErrorOuterClass$Error error) {
        return (MessageBuilder) DEFAULT_INSTANCE.createBuilder(error);
    }

    public static ErrorOuterClass$Error parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ErrorOuterClass$Error parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static ErrorOuterClass$Error parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static ErrorOuterClass$Error parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static ErrorOuterClass$Error parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static ErrorOuterClass$Error parseFrom(com.google.protobuf.CodedInputStream codedInput, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput, extensionRegistry);
    }

    public static ErrorOuterClass$Error parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static ErrorOuterClass$Error parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static ErrorOuterClass$Error parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static ErrorOuterClass$Error parseFrom(com.google.protobuf.CodedInputStream codedInput) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInput);
    }
}
