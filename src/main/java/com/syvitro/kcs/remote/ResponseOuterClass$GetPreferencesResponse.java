package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.syvitro.kcs.remote.models.PreferencesOuterClass$Preferences;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.PreferencesResponseBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseOuterClass$GetPreferencesResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int PREFERENCES_FIELD_NUMBER = 1;
    private PreferencesOuterClass$Preferences preferences_;
    private static final ResponseOuterClass$GetPreferencesResponse DEFAULT_INSTANCE = new ResponseOuterClass$GetPreferencesResponse();
    private static volatile Parser PARSER = null;

    private ResponseOuterClass$GetPreferencesResponse() {
    }

    private void clearPreferences() {
        this.preferences_ = null;
        this.bitField0_ &= -2;
    }

    public static ResponseOuterClass$GetPreferencesResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergePreferences(PreferencesOuterClass$Preferences value) {
        value.getClass();
        PreferencesOuterClass$Preferences currentPreferences = this.preferences_;
        if (currentPreferences != null && currentPreferences != PreferencesOuterClass$Preferences.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = PreferencesOuterClass$Preferences.newBuilder(this.preferences_);
            builder.mergeFrom(value);
            this.preferences_ = (PreferencesOuterClass$Preferences) builder.build();
        } else {
            this.preferences_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static PreferencesResponseBuilder newBuilder() {
        return (PreferencesResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseOuterClass$GetPreferencesResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setPreferences(PreferencesOuterClass$Preferences value) {
        value.getClass();
        this.preferences_ = value;
        this.bitField0_ |= 1;
    }

    public static void assignPreferences(ResponseOuterClass$GetPreferencesResponse response, PreferencesOuterClass$Preferences preferences) {
        response.setPreferences(preferences);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$GetPreferencesResponse();
            case NEW_BUILDER:
                return new PreferencesResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "preferences_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Object localParser = PARSER;
                if (localParser == null) {
                    synchronized (ResponseOuterClass$GetPreferencesResponse.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            Parser protoParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            localParser = protoParser;
                            PARSER = protoParser;
                        }
                    }
                }
                return localParser;
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public PreferencesOuterClass$Preferences getPreferences() {
        PreferencesOuterClass$Preferences preferences = this.preferences_;
        if (preferences == null) {
            return PreferencesOuterClass$Preferences.getDefaultInstance();
        }
        return preferences;
    }

    public boolean hasPreferences() {
        return (this.bitField0_ & 1) != 0;
    }

    public static PreferencesResponseBuilder newBuilder(ResponseOuterClass$GetPreferencesResponse response) {
        return (PreferencesResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetPreferencesResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$GetPreferencesResponse.class, DEFAULT_INSTANCE);
    }
}
