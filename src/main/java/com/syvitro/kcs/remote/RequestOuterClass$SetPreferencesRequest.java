package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.remote.models.PreferencesOuterClass$Preferences;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.SetPreferencesRequestBuilder;

public final class RequestOuterClass$SetPreferencesRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static volatile Parser PARSER = null;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private static final RequestOuterClass$SetPreferencesRequest DEFAULT_INSTANCE;
    private int bitField0_;
    private PreferencesOuterClass$Preferences preferences_;

    private RequestOuterClass$SetPreferencesRequest() {
    }

    private void clearPreferences() {
        this.preferences_ = null;
        this.bitField0_ &= -2;
    }

    public static void applyPreferences(RequestOuterClass$SetPreferencesRequest builder, PreferencesOuterClass$Preferences preferencesOuterClass$Preferences) {
        builder.setPreferences(preferencesOuterClass$Preferences);
    }

    public static RequestOuterClass$SetPreferencesRequest getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePreferences(PreferencesOuterClass$Preferences preferencesOuterClass$Preferences) {
        preferencesOuterClass$Preferences.getClass();
        PreferencesOuterClass$Preferences preferencesOuterClass$Preferences2 = this.preferences_;
        if (preferencesOuterClass$Preferences2 == null || preferencesOuterClass$Preferences2 == PreferencesOuterClass$Preferences.getDefaultInstance()) {
            this.preferences_ = preferencesOuterClass$Preferences;
        } else {
            GeneratedMessageLite.Builder builder = PreferencesOuterClass$Preferences.newBuilder(this.preferences_);
            builder.mergeFrom(preferencesOuterClass$Preferences);
            this.preferences_ = (PreferencesOuterClass$Preferences) builder.build();
        }
        this.bitField0_ |= 1;
    }

    public static SetPreferencesRequestBuilder newBuilder() {
        return (SetPreferencesRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$SetPreferencesRequest parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPreferences(PreferencesOuterClass$Preferences preferencesOuterClass$Preferences) {
        preferencesOuterClass$Preferences.getClass();
        this.preferences_ = preferencesOuterClass$Preferences;
        this.bitField0_ |= 1;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        Object[] objArr;
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestOuterClass$SetPreferencesRequest();
            case NEW_BUILDER:
                return new SetPreferencesRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                objArr = new Object[]{"bitField0_", "preferences_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$SetPreferencesRequest.class) {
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

    public PreferencesOuterClass$Preferences getPreferences() {
        PreferencesOuterClass$Preferences preferencesOuterClass$Preferences = this.preferences_;
        return preferencesOuterClass$Preferences == null ? PreferencesOuterClass$Preferences.getDefaultInstance() : preferencesOuterClass$Preferences;
    }

    public boolean hasPreferences() {
        return (this.bitField0_ & 1) != 0;
    }

    public static SetPreferencesRequestBuilder newBuilder(RequestOuterClass$SetPreferencesRequest setPreferencesRequest) {
        return (SetPreferencesRequestBuilder) DEFAULT_INSTANCE.createBuilder(setPreferencesRequest);
    }

    public static RequestOuterClass$SetPreferencesRequest parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RequestOuterClass$SetPreferencesRequest parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        RequestOuterClass$SetPreferencesRequest requestOuterClass$SetPreferencesRequest = new RequestOuterClass$SetPreferencesRequest();
        DEFAULT_INSTANCE = requestOuterClass$SetPreferencesRequest;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$SetPreferencesRequest.class, requestOuterClass$SetPreferencesRequest);
    }
}
