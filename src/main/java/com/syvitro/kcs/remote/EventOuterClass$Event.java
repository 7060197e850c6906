package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class EventOuterClass$Event extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int LASTPLAYERLEFT_FIELD_NUMBER = 8;
    public static final int PLAYERJOIN_FIELD_NUMBER = 7;
    public static final int USERLEFT_FIELD_NUMBER = 2;

    private EventOuterClass$Event() {}

    public enum TypeCase {
        USERJOINED(1),
        USERLEFT(2),
        USERUPDATE(3),
        USERNAMEUPDATE(4),
        PERMISSIONSUPDATE(5),
        PREFERENCESUPDATE(6),
        CONFIGURATIONUPDATE(9),
        LASTPLAYERLEFT(8),
        PLAYERJOIN(7),
        TYPE_NOT_SET(0);
        private final int value;

        TypeCase(int value) {
            this.value = value;
        }

        @Deprecated
        public static TypeCase valueOf(int value) {
            return forNumber(value);
        }

        public static TypeCase forNumber(int value) {
            switch (value) {
                case 1: return USERJOINED;
                case 2: return USERLEFT;
                case 3: return USERUPDATE;
                case 4: return USERNAMEUPDATE;
                case 5: return PERMISSIONSUPDATE;
                case 6: return PREFERENCESUPDATE;
                case 9: return CONFIGURATIONUPDATE;
                case 8: return LASTPLAYERLEFT;
                case 7: return PLAYERJOIN;
                case 0: return TYPE_NOT_SET;
                default: return null;
            }
        }

        public int getNumber() {
            return this.value;
        }
    }

    public static final int USERJOINED_FIELD_NUMBER = 1;
    public static final int USERUPDATE_FIELD_NUMBER = 3;
    public static final int USERNAMEUPDATE_FIELD_NUMBER = 4;
    public static final int PERMISSIONSUPDATE_FIELD_NUMBER = 5;
    public static final int PREFERENCESUPDATE_FIELD_NUMBER = 6;
    public static final int CONFIGURATIONUPDATE_FIELD_NUMBER = 9;

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke methodToInvoke, Object arg1, Object arg2) {
        switch (methodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new EventOuterClass$Event();
            case NEW_BUILDER:
                return new RemoteEventBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"type_", "typeCase_", EventOuterClass$UserJoinedEvent.class, EventOuterClass$UserLeftEvent.class, EventOuterClass$UserUpdateEvent.class, EventOuterClass$UsernameUpdateEvent.class, EventOuterClass$PermissionsUpdateEvent.class, EventOuterClass$PreferencesUpdateEvent.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EventOuterClass$ConfigurationUpdateEvent.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                // Double-checked lazy creation of the shared parser.
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (EventOuterClass$Event.class) {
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

    private Object type_;
    private int typeCase_ = 0;

    public EventOuterClass$Event.TypeCase
    getTypeCase() {
        return EventOuterClass$Event.TypeCase.forNumber(this.typeCase_);
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    public boolean hasUserJoined() {
        return this.typeCase_ == 1;
    }

    public EventOuterClass$UserJoinedEvent getUserJoined() {
        return this.typeCase_ == 1
                ? (EventOuterClass$UserJoinedEvent) this.type_
                : EventOuterClass$UserJoinedEvent.getDefaultInstance();
    }

    private void setUserJoined(EventOuterClass$UserJoinedEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 1;
    }

    private void clearUserJoined() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergeUserJoined(EventOuterClass$UserJoinedEvent value) {
        value.getClass();
        if (this.typeCase_ == 1
                && this.type_ != EventOuterClass$UserJoinedEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder =
                    EventOuterClass$UserJoinedEvent.newBuilder(
                            (EventOuterClass$UserJoinedEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 1;
    }

    public boolean hasUserLeft() {
        return this.typeCase_ == 2;
    }

    public EventOuterClass$UserLeftEvent getUserLeft() {
        return this.typeCase_ == 2
                ? (EventOuterClass$UserLeftEvent) this.type_
                : EventOuterClass$UserLeftEvent.getDefaultInstance();
    }

    private void setUserLeft(EventOuterClass$UserLeftEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 2;
    }

    private void clearUserLeft() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergeUserLeft(EventOuterClass$UserLeftEvent value) {
        value.getClass();
        if (this.typeCase_ == 2
                && this.type_ != EventOuterClass$UserLeftEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder =
                    EventOuterClass$UserLeftEvent.newBuilder(
                            (EventOuterClass$UserLeftEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 2;
    }

    public boolean hasUserUpdate() {
        return this.typeCase_ == 3;
    }

    public EventOuterClass$UserUpdateEvent getUserUpdate() {
        return this.typeCase_ == 3
                ? (EventOuterClass$UserUpdateEvent) this.type_
                : EventOuterClass$UserUpdateEvent.getDefaultInstance();
    }

    private void setUserUpdate(EventOuterClass$UserUpdateEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 3;
    }

    private void clearUserUpdate() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergeUserUpdate(EventOuterClass$UserUpdateEvent value) {
        value.getClass();
        if (this.typeCase_ == 3
                && this.type_ != EventOuterClass$UserUpdateEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder =
                    EventOuterClass$UserUpdateEvent.newBuilder(
                            (EventOuterClass$UserUpdateEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 3;
    }

    public boolean hasUsernameUpdate() {
        return this.typeCase_ == 4;
    }

    public EventOuterClass$UsernameUpdateEvent getUsernameUpdate() {
        return this.typeCase_ == 4
                ? (EventOuterClass$UsernameUpdateEvent) this.type_
                : EventOuterClass$UsernameUpdateEvent.getDefaultInstance();
    }

    private void setUsernameUpdate(EventOuterClass$UsernameUpdateEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 4;
    }

    private void clearUsernameUpdate() {
        if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergeUsernameUpdate(EventOuterClass$UsernameUpdateEvent value) {
        value.getClass();
        if (this.typeCase_ == 4
                && this.type_ != EventOuterClass$UsernameUpdateEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder =
                    EventOuterClass$UsernameUpdateEvent.newBuilder(
                            (EventOuterClass$UsernameUpdateEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 4;
    }

    public boolean hasPermissionsUpdate() {
        return this.typeCase_ == 5;
    }

    public EventOuterClass$PermissionsUpdateEvent getPermissionsUpdate() {
        return this.typeCase_ == 5
                ? (EventOuterClass$PermissionsUpdateEvent) this.type_
                : EventOuterClass$PermissionsUpdateEvent.getDefaultInstance();
    }

    private void setPermissionsUpdate(EventOuterClass$PermissionsUpdateEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 5;
    }

    private void clearPermissionsUpdate() {
        if (this.typeCase_ == 5) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergePermissionsUpdate(EventOuterClass$PermissionsUpdateEvent value) {
        value.getClass();
        if (this.typeCase_ == 5
                && this.type_ != EventOuterClass$PermissionsUpdateEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder =
                    EventOuterClass$PermissionsUpdateEvent.newBuilder((EventOuterClass$PermissionsUpdateEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 5;
    }

    public boolean hasPreferencesUpdate() {
        return this.typeCase_ == 6;
    }

    public EventOuterClass$PreferencesUpdateEvent getPreferencesUpdate() {
        return this.typeCase_ == 6
                ? (EventOuterClass$PreferencesUpdateEvent) this.type_
                : EventOuterClass$PreferencesUpdateEvent.getDefaultInstance();
    }

    private void setPreferencesUpdate(EventOuterClass$PreferencesUpdateEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 6;
    }

    private void clearPreferencesUpdate() {
        if (this.typeCase_ == 6) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergePreferencesUpdate(EventOuterClass$PreferencesUpdateEvent value) {
        value.getClass();
        if (this.typeCase_ == 6
                && this.type_ != EventOuterClass$PreferencesUpdateEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder =
                    EventOuterClass$PreferencesUpdateEvent.newBuilder(
                            (EventOuterClass$PreferencesUpdateEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 6;
    }

    public boolean hasConfigurationUpdate() {
        return this.typeCase_ == 9;
    }

    public EventOuterClass$ConfigurationUpdateEvent getConfigurationUpdate() {
        return this.typeCase_ == 9
                ? (EventOuterClass$ConfigurationUpdateEvent) this.type_
                : EventOuterClass$ConfigurationUpdateEvent.getDefaultInstance();
    }

    private void setConfigurationUpdate(EventOuterClass$ConfigurationUpdateEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 9;
    }

    private void clearConfigurationUpdate() {
        if (this.typeCase_ == 9) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergeConfigurationUpdate(EventOuterClass$ConfigurationUpdateEvent value) {
        value.getClass();
        if (this.typeCase_ == 9
                && this.type_
                        != EventOuterClass$ConfigurationUpdateEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder =
                    EventOuterClass$ConfigurationUpdateEvent
                            .newBuilder(
                                    (EventOuterClass$ConfigurationUpdateEvent)
                                            this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 9;
    }

    public boolean hasLastPlayerLeft() {
        return this.typeCase_ == 8;
    }

    public EmptyOuterClass$Empty getLastPlayerLeft() {
        return this.typeCase_ == 8
                ? (EmptyOuterClass$Empty) this.type_
                : EmptyOuterClass$Empty.getDefaultInstance();
    }

    private void setLastPlayerLeft(EmptyOuterClass$Empty value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 8;
    }

    private void clearLastPlayerLeft() {
        if (this.typeCase_ == 8) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergeLastPlayerLeft(EmptyOuterClass$Empty value) {
        value.getClass();
        if (this.typeCase_ == 8
                && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, value);
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 8;
    }

    public boolean hasPlayerJoin() {
        return this.typeCase_ == 7;
    }

    private void setPlayerJoin(EmptyOuterClass$Empty value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 7;
    }

    public EmptyOuterClass$Empty getPlayerJoin() {
        return this.typeCase_ == 7
                ? (EmptyOuterClass$Empty) this.type_
                : EmptyOuterClass$Empty.getDefaultInstance();
    }

    private void clearPlayerJoin() {
        if (this.typeCase_ == 7) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void mergePlayerJoin(EmptyOuterClass$Empty value) {
        value.getClass();
        if (this.typeCase_ == 7
                && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, value);
        } else {
            this.type_ = value;
        }

        this.typeCase_ = 7;
    }

    public static EventOuterClass$Event parseFrom(ByteBuffer data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$Event parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$Event parseDelimitedFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(ByteString data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$Event parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(byte[] data) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static EventOuterClass$Event parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(InputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$Event parseFrom(CodedInputStream input) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$Event parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static EventOuterClass$Event getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static RemoteEventBuilder newBuilder() {
        return (RemoteEventBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RemoteEventBuilder newBuilder(EventOuterClass$Event prototype) {
        return (RemoteEventBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final EventOuterClass$Event DEFAULT_INSTANCE = new EventOuterClass$Event();

    private static volatile Parser PARSER;

    static {
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$Event.class, DEFAULT_INSTANCE);
    }
}
