package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import remote.models.ConfigurationOuterClass$Configuration;

import com.google.protobuf.Parser;
import unnamed.ConfigurationUpdateEventBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$ConfigurationUpdateEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int CONFIGURATION_FIELD_NUMBER = 1;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$ConfigurationUpdateEvent();
            case NEW_BUILDER:
                return new ConfigurationUpdateEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "configuration_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventOuterClass$ConfigurationUpdateEvent.class) {
                        parser = PARSER;
                        if (parser == null) {
                            PARSER = parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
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

    private int bitField0_;
    private ConfigurationOuterClass$Configuration configuration_;

    private EventOuterClass$ConfigurationUpdateEvent() {
    }

    public boolean hasConfiguration() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public ConfigurationOuterClass$Configuration getConfiguration() {
        return configuration_ == null ? ConfigurationOuterClass$Configuration.getDefaultInstance() : configuration_;
    }

    private void setConfiguration(ConfigurationOuterClass$Configuration configuration) {
        configuration.getClass();
        this.configuration_ = configuration;
        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    private void clearConfiguration() {
        this.configuration_ = null;
        this.bitField0_ = this.bitField0_ & ~0x00000001;
    }

    private void mergeConfiguration(ConfigurationOuterClass$Configuration value) {
        value.getClass();
        ConfigurationOuterClass$Configuration current = this.configuration_;
        if (current != null && current != ConfigurationOuterClass$Configuration.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ConfigurationOuterClass$Configuration.newBuilder(this.configuration_);
            builder.mergeFrom(value);
            this.configuration_ = (ConfigurationOuterClass$Configuration) builder.buildPartial();
        } else {
            this.configuration_ = value;
        }

        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$ConfigurationUpdateEvent parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$ConfigurationUpdateEvent getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static ConfigurationUpdateEventBuilder newBuilder() {
        return (ConfigurationUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ConfigurationUpdateEventBuilder newBuilder(EventOuterClass$ConfigurationUpdateEvent prototype) {
        return (ConfigurationUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final EventOuterClass$ConfigurationUpdateEvent DEFAULT_INSTANCE = new EventOuterClass$ConfigurationUpdateEvent();

    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$ConfigurationUpdateEvent.class, DEFAULT_INSTANCE);
    }
}
