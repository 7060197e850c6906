package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;

import java.io.InputStream;
import java.nio.ByteBuffer;

import remote.models.ConfigurationOuterClass$Configuration;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.GetConfigurationResponseBuilder;

public final class ResponseOuterClass$GetConfigurationResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private int bitField0_;
    public static final int CONFIGURATION_FIELD_NUMBER = 1;
    private ConfigurationOuterClass$Configuration configuration_;
    private static final ResponseOuterClass$GetConfigurationResponse DEFAULT_INSTANCE = new ResponseOuterClass$GetConfigurationResponse();
    private static volatile Parser PARSER = null;

    private ResponseOuterClass$GetConfigurationResponse() {
    }

    private void clearConfiguration() {
        this.configuration_ = null;
        this.bitField0_ &= -2;
    }

    public static ResponseOuterClass$GetConfigurationResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeConfiguration(ConfigurationOuterClass$Configuration value) {
        value.getClass();
        ConfigurationOuterClass$Configuration currentConfiguration = this.configuration_;
        if (currentConfiguration != null && currentConfiguration != ConfigurationOuterClass$Configuration.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ConfigurationOuterClass$Configuration.newBuilder(this.configuration_);
            builder.mergeFrom(value);
            this.configuration_ = (ConfigurationOuterClass$Configuration) builder.build();
        } else {
            this.configuration_ = value;
        }
        this.bitField0_ |= 1;
    }

    public static GetConfigurationResponseBuilder newBuilder() {
        return (GetConfigurationResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseOuterClass$GetConfigurationResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setConfiguration(ConfigurationOuterClass$Configuration value) {
        value.getClass();
        this.configuration_ = value;
        this.bitField0_ |= 1;
    }

    public static void assignConfiguration(ResponseOuterClass$GetConfigurationResponse response, ConfigurationOuterClass$Configuration configuration) {
        response.setConfiguration(configuration);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$GetConfigurationResponse();
            case NEW_BUILDER:
                return new GetConfigurationResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "configuration_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\u0001\u0001\u0001\u0001\0\0\0\u0001\u1009\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Object localParser = PARSER;
                if (localParser == null) {
                    synchronized (ResponseOuterClass$GetConfigurationResponse.class) {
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

    public ConfigurationOuterClass$Configuration getConfiguration() {
        ConfigurationOuterClass$Configuration configuration = this.configuration_;
        if (configuration == null) {
            return ConfigurationOuterClass$Configuration.getDefaultInstance();
        }
        return configuration;
    }

    public boolean hasConfiguration() {
        return (this.bitField0_ & 1) != 0;
    }

    public static GetConfigurationResponseBuilder newBuilder(ResponseOuterClass$GetConfigurationResponse response) {
        return (GetConfigurationResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$GetConfigurationResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$GetConfigurationResponse.class, DEFAULT_INSTANCE);
    }
}
