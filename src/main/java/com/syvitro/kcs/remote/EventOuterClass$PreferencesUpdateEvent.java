package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.remote.models.PreferencesOuterClass$Preferences;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.PreferencesUpdateEventBuilder;
import com.google.protobuf.MessageLiteOrBuilder;

public final class EventOuterClass$PreferencesUpdateEvent extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int PREFERENCES_FIELD_NUMBER = 1;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg1, Object arg2) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$PreferencesUpdateEvent();
            case NEW_BUILDER:
                return new PreferencesUpdateEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"bitField0_", "preferences_"};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventOuterClass$PreferencesUpdateEvent.class) {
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
    private PreferencesOuterClass$Preferences preferences_;

    private EventOuterClass$PreferencesUpdateEvent() {
    }

    public boolean hasPreferences() {
        return (bitField0_ & 0x00000001) != 0;
    }

    public PreferencesOuterClass$Preferences getPreferences() {
        return preferences_ == null ? PreferencesOuterClass$Preferences.getDefaultInstance() : preferences_;
    }

    private void setPreferences(PreferencesOuterClass$Preferences preferences) {
        preferences.getClass();
        this.preferences_ = preferences;
        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    private void clearPreferences() {
        this.preferences_ = null;
        this.bitField0_ = this.bitField0_ & ~0x00000001;
    }

    private void mergePreferences(PreferencesOuterClass$Preferences value) {
        value.getClass();
        PreferencesOuterClass$Preferences current = this.preferences_;
        if (current != null && current != PreferencesOuterClass$Preferences.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = PreferencesOuterClass$Preferences.newBuilder(this.preferences_);
            builder.mergeFrom(value);
            this.preferences_ = (PreferencesOuterClass$Preferences) builder.buildPartial();
        } else {
            this.preferences_ = value;
        }

        this.bitField0_ = this.bitField0_ | 0x00000001;
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$PreferencesUpdateEvent parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$PreferencesUpdateEvent
    getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static PreferencesUpdateEventBuilder newBuilder() {
        return (PreferencesUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static PreferencesUpdateEventBuilder newBuilder(EventOuterClass$PreferencesUpdateEvent prototype) {
        return (PreferencesUpdateEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final EventOuterClass$PreferencesUpdateEvent DEFAULT_INSTANCE = new EventOuterClass$PreferencesUpdateEvent();

    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$PreferencesUpdateEvent.class, DEFAULT_INSTANCE);
    }
}
