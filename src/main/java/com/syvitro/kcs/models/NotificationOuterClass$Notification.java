package com.syvitro.kcs.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import unnamed.EnumChecks;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class NotificationOuterClass$Notification extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int DISPLAY_FIELD_NUMBER = 1;
    public static final int MESSAGE_FIELD_NUMBER = 2;
    private static final NotificationOuterClass$Notification DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    private int display_;
    private String message_ = "";

    public static enum Display implements EnumLite {
        UNKNOWN(0),
        ALERT(1),
        TOAST(2),
        UNRECOGNIZED(-1);

        public static final int ALERT_VALUE = 1;
        public static final int TOAST_VALUE = 2;
        public static final int UNKNOWN_VALUE = 0;
        private static final EnumLiteMap internalValueMap = new DisplayValueMap();
        private final int value;

        Display(int value) {
            this.value = value;
        }

        public static Display forNumber(int i) {
            if (i == 0) {
                return UNKNOWN;
            }
            if (i == 1) {
                return ALERT;
            }
            if (i != 2) {
                return null;
            }
            return TOAST;
        }

        public static EnumLiteMap internalGetValueMap() {
            return internalValueMap;
        }

        public static EnumVerifier internalGetVerifier() {
            return DisplayVerifier.INSTANCE;
        }

        @Deprecated
        public static Display valueOf(int i) {
            return forNumber(i);
        }

        @Override
        public final int getNumber() {
            if (this != UNRECOGNIZED) {
                return this.value;
            }
            EnumChecks.throwUnrecognized();
            throw null;
        }
    }

    static {
        NotificationOuterClass$Notification defaultInstance = new NotificationOuterClass$Notification();
        DEFAULT_INSTANCE = defaultInstance;
        GeneratedMessageLite.registerDefaultInstance(NotificationOuterClass$Notification.class, defaultInstance);
    }

    private NotificationOuterClass$Notification() {
    }

    private void clearDisplay() {
        this.display_ = 0;
    }

    private void clearMessage() {
        this.message_ = getDefaultInstance().getMessage();
    }

    public static NotificationOuterClass$Notification getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static NotificationBuilder newBuilder() {
        return (NotificationBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static NotificationOuterClass$Notification parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationOuterClass$Notification parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setDisplay(Display display) {
        this.display_ = display.getNumber();
    }

    private void setDisplayValue(int i) {
        this.display_ = i;
    }

    private void setMessage(String str) {
        str.getClass();
        this.message_ = str;
    }

    private void setMessageBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.message_ = byteString.toStringUtf8();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new NotificationOuterClass$Notification();
            case NEW_BUILDER:
                return new NotificationBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\f\u0002Ȉ", new Object[]{"display_", "message_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (NotificationOuterClass$Notification.class) {
                        parser = PARSER;
                        if (parser == null) {
                            Parser parserImpl = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parserImpl;
                            parser = parserImpl;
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

    public Display getDisplay() {
        Display forNumber = Display.forNumber(this.display_);
        return forNumber == null ? Display.UNRECOGNIZED : forNumber;
    }

    public int getDisplayValue() {
        return this.display_;
    }

    public String getMessage() {
        return this.message_;
    }

    public ByteString getMessageBytes() {
        return ByteString.copyFromUtf8(this.message_);
    }

    public static NotificationBuilder newBuilder(NotificationOuterClass$Notification prototype) {
        return (NotificationBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static NotificationOuterClass$Notification parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationOuterClass$Notification parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static NotificationOuterClass$Notification parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static NotificationOuterClass$Notification parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static NotificationOuterClass$Notification parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
    }

    public static NotificationOuterClass$Notification parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static NotificationOuterClass$Notification parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static NotificationOuterClass$Notification parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static NotificationOuterClass$Notification parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static NotificationOuterClass$Notification parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
