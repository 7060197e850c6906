package com.syvitro.kcs.remote.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.PreferencesBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class PreferencesOuterClass$Preferences extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int ASKOPTIONS_FIELD_NUMBER = 1;
    private static volatile Parser PARSER = null;
    public static final int SINGERROTATION_FIELD_NUMBER = 2;
    private static final PreferencesOuterClass$Preferences DEFAULT_INSTANCE = new PreferencesOuterClass$Preferences();
    private boolean askOptions_;
    private int bitField0_;
    private boolean singerRotation_;

    static {
        GeneratedMessageLite.registerDefaultInstance(PreferencesOuterClass$Preferences.class, DEFAULT_INSTANCE);
    }

    private PreferencesOuterClass$Preferences() {
    }

    private void clearAskOptions() {
        this.bitField0_ &= -2;
        this.askOptions_ = false;
    }

    private void clearSingerRotation() {
        this.bitField0_ &= -3;
        this.singerRotation_ = false;
    }

    public static void applyAskOptions(PreferencesOuterClass$Preferences preferences, boolean value) {
        preferences.setAskOptions(value);
    }

    public static PreferencesOuterClass$Preferences getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PreferencesBuilder newBuilder() {
        return (PreferencesBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PreferencesOuterClass$Preferences parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PreferencesOuterClass$Preferences parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setAskOptions(boolean value) {
        this.bitField0_ |= 1;
        this.askOptions_ = value;
    }

    private void setSingerRotation(boolean value) {
        this.bitField0_ |= 2;
        this.singerRotation_ = value;
    }

    @Override // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object firstArg, Object secondArg) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new PreferencesOuterClass$Preferences();
            case NEW_BUILDER:
                return new PreferencesBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0002\0\u0001\u0001\u0002\u0002\0\0\0\u0001\u1007\0\u0002\u1007\u0001", new Object[]{"bitField0_", "askOptions_", "singerRotation_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (PreferencesOuterClass$Preferences.class) {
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

    public boolean getAskOptions() {
        return this.askOptions_;
    }

    public boolean getSingerRotation() {
        return this.singerRotation_;
    }

    public boolean hasAskOptions() {
        return (this.bitField0_ & 1) != 0;
    }

    public boolean hasSingerRotation() {
        return (this.bitField0_ & 2) != 0;
    }

    public static PreferencesBuilder newBuilder(PreferencesOuterClass$Preferences preferences) {
        return (PreferencesBuilder) DEFAULT_INSTANCE.createBuilder(preferences);
    }

    public static PreferencesOuterClass$Preferences parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PreferencesOuterClass$Preferences parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static PreferencesOuterClass$Preferences parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static PreferencesOuterClass$Preferences parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static PreferencesOuterClass$Preferences parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static PreferencesOuterClass$Preferences parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static PreferencesOuterClass$Preferences parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static PreferencesOuterClass$Preferences parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static PreferencesOuterClass$Preferences parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static PreferencesOuterClass$Preferences parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
