package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GETCONFIGURATION_FIELD_NUMBER = 7;
    public static final int GETPERMISSIONS_FIELD_NUMBER = 2;
    public static final int GETPREFERENCES_FIELD_NUMBER = 5;
    public static final int SETPERMISSIONS_FIELD_NUMBER = 3;
    public static final int SETPREFERENCES_FIELD_NUMBER = 6;
    public static final int SETROLE_FIELD_NUMBER = 4;
    public static final int USERLIST_FIELD_NUMBER = 1;
    public static final int USERNAMEUPDATE_FIELD_NUMBER = 8;
    private Object type_;
    private int typeCase_ = 0;
    private static final ResponseOuterClass$Response DEFAULT_INSTANCE = new ResponseOuterClass$Response();
    private static volatile Parser PARSER = null;

    public enum TypeCase {
        USERLIST(1),
        GETPERMISSIONS(2),
        SETPERMISSIONS(3),
        SETROLE(4),
        GETPREFERENCES(5),
        SETPREFERENCES(6),
        GETCONFIGURATION(7),
        USERNAMEUPDATE(8),
        TYPE_NOT_SET(0);

        private final int value;

        TypeCase(int i) {
            this.value = i;
        }

        public static TypeCase forNumber(int value) {
            switch (value) {
                case 0:
                    return TYPE_NOT_SET;
                case 1:
                    return USERLIST;
                case 2:
                    return GETPERMISSIONS;
                case 3:
                    return SETPERMISSIONS;
                case 4:
                    return SETROLE;
                case 5:
                    return GETPREFERENCES;
                case 6:
                    return SETPREFERENCES;
                case 7:
                    return GETCONFIGURATION;
                case 8:
                    return USERNAMEUPDATE;
                default:
                    return null;
            }
        }

        public int getNumber() {
            return this.value;
        }

        @Deprecated
        public static TypeCase valueOf(int value) {
            return forNumber(value);
        }
    }

    private ResponseOuterClass$Response() {
    }

    private void clearGetConfiguration() {
        if (this.typeCase_ == 7) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearGetPermissions() {
        if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearGetPreferences() {
        if (this.typeCase_ == 5) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearSetPermissions() {
        if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearSetPreferences() {
        if (this.typeCase_ == 6) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearSetRole() {
        if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearType() {
        this.typeCase_ = 0;
        this.type_ = null;
    }

    private void clearUserList() {
        if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearUsernameUpdate() {
        if (this.typeCase_ == 8) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    public static ResponseOuterClass$Response getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    private void mergeGetConfiguration(ResponseOuterClass$GetConfigurationResponse value) {
        value.getClass();
        if (this.typeCase_ == 7 && this.type_ != ResponseOuterClass$GetConfigurationResponse.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ResponseOuterClass$GetConfigurationResponse.newBuilder((ResponseOuterClass$GetConfigurationResponse) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.build();
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 7;
    }

    private void mergeGetPermissions(ResponseOuterClass$GetPermissionsResponse value) {
        value.getClass();
        if (this.typeCase_ == 2 && this.type_ != ResponseOuterClass$GetPermissionsResponse.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ResponseOuterClass$GetPermissionsResponse.newBuilder((ResponseOuterClass$GetPermissionsResponse) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.build();
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 2;
    }

    private void mergeGetPreferences(ResponseOuterClass$GetPreferencesResponse value) {
        value.getClass();
        if (this.typeCase_ == 5 && this.type_ != ResponseOuterClass$GetPreferencesResponse.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ResponseOuterClass$GetPreferencesResponse.newBuilder((ResponseOuterClass$GetPreferencesResponse) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.build();
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 5;
    }

    private void mergeSetPermissions(EmptyOuterClass$Empty value) {
        value.getClass();
        if (this.typeCase_ == 3 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, value);
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 3;
    }

    private void mergeSetPreferences(EmptyOuterClass$Empty value) {
        value.getClass();
        if (this.typeCase_ == 6 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, value);
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 6;
    }

    private void mergeSetRole(EmptyOuterClass$Empty value) {
        value.getClass();
        if (this.typeCase_ == 4 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, value);
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 4;
    }

    private void mergeUserList(ResponseOuterClass$UserListResponse value) {
        value.getClass();
        if (this.typeCase_ == 1 && this.type_ != ResponseOuterClass$UserListResponse.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ResponseOuterClass$UserListResponse.newBuilder((ResponseOuterClass$UserListResponse) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.build();
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 1;
    }

    private void mergeUsernameUpdate(EventOuterClass$UsernameUpdateEvent value) {
        value.getClass();
        if (this.typeCase_ == 8 && this.type_ != EventOuterClass$UsernameUpdateEvent.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$UsernameUpdateEvent.newBuilder((EventOuterClass$UsernameUpdateEvent) this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.build();
        } else {
            this.type_ = value;
        }
        this.typeCase_ = 8;
    }

    public static RemoteResponseBuilder newBuilder() {
        return (RemoteResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseOuterClass$Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGetConfiguration(ResponseOuterClass$GetConfigurationResponse value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 7;
    }

    private void setGetPermissions(ResponseOuterClass$GetPermissionsResponse value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 2;
    }

    private void setGetPreferences(ResponseOuterClass$GetPreferencesResponse value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 5;
    }

    private void setSetPermissions(EmptyOuterClass$Empty value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 3;
    }

    private void setSetPreferences(EmptyOuterClass$Empty value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 6;
    }

    private void setSetRole(EmptyOuterClass$Empty value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 4;
    }

    private void setUserList(ResponseOuterClass$UserListResponse value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 1;
    }

    private void setUsernameUpdate(EventOuterClass$UsernameUpdateEvent value) {
        value.getClass();
        this.type_ = value;
        this.typeCase_ = 8;
    }

    public static void assignGetConfiguration(ResponseOuterClass$Response response, ResponseOuterClass$GetConfigurationResponse configurationResponse) {
        response.setGetConfiguration(configurationResponse);
    }

    public static void assignGetPermissions(ResponseOuterClass$Response response, ResponseOuterClass$GetPermissionsResponse permissionsResponse) {
        response.setGetPermissions(permissionsResponse);
    }

    public static void assignGetPreferences(ResponseOuterClass$Response response, ResponseOuterClass$GetPreferencesResponse preferencesResponse) {
        response.setGetPreferences(preferencesResponse);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$Response();
            case NEW_BUILDER:
                return new RemoteResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"type_", "typeCase_", ResponseOuterClass$UserListResponse.class, ResponseOuterClass$GetPermissionsResponse.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, ResponseOuterClass$GetPreferencesResponse.class, EmptyOuterClass$Empty.class, ResponseOuterClass$GetConfigurationResponse.class, EventOuterClass$UsernameUpdateEvent.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\b\u0001\0\u0001\b\b\0\0\0\u0001<\0\u0002<\0\u0003<\0\u0004<\0\u0005<\0\u0006<\0\u0007<\0\b<\0", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Object localParser = PARSER;
                if (localParser == null) {
                    synchronized (ResponseOuterClass$Response.class) {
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

    public ResponseOuterClass$GetConfigurationResponse getGetConfiguration() {
        if (this.typeCase_ == 7) {
            return (ResponseOuterClass$GetConfigurationResponse) this.type_;
        }
        return ResponseOuterClass$GetConfigurationResponse.getDefaultInstance();
    }

    public ResponseOuterClass$GetPermissionsResponse getGetPermissions() {
        if (this.typeCase_ == 2) {
            return (ResponseOuterClass$GetPermissionsResponse) this.type_;
        }
        return ResponseOuterClass$GetPermissionsResponse.getDefaultInstance();
    }

    public ResponseOuterClass$GetPreferencesResponse getGetPreferences() {
        if (this.typeCase_ == 5) {
            return (ResponseOuterClass$GetPreferencesResponse) this.type_;
        }
        return ResponseOuterClass$GetPreferencesResponse.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getSetPermissions() {
        if (this.typeCase_ == 3) {
            return (EmptyOuterClass$Empty) this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getSetPreferences() {
        if (this.typeCase_ == 6) {
            return (EmptyOuterClass$Empty) this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getSetRole() {
        if (this.typeCase_ == 4) {
            return (EmptyOuterClass$Empty) this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public TypeCase getTypeCase() {
        return TypeCase.forNumber(this.typeCase_);
    }

    public ResponseOuterClass$UserListResponse getUserList() {
        if (this.typeCase_ == 1) {
            return (ResponseOuterClass$UserListResponse) this.type_;
        }
        return ResponseOuterClass$UserListResponse.getDefaultInstance();
    }

    public EventOuterClass$UsernameUpdateEvent getUsernameUpdate() {
        if (this.typeCase_ == 8) {
            return (EventOuterClass$UsernameUpdateEvent) this.type_;
        }
        return EventOuterClass$UsernameUpdateEvent.getDefaultInstance();
    }

    public boolean hasGetConfiguration() {
        return this.typeCase_ == 7;
    }

    public boolean hasGetPermissions() {
        return this.typeCase_ == 2;
    }

    public boolean hasGetPreferences() {
        return this.typeCase_ == 5;
    }

    public boolean hasSetPermissions() {
        return this.typeCase_ == 3;
    }

    public boolean hasSetPreferences() {
        return this.typeCase_ == 6;
    }

    public boolean hasSetRole() {
        return this.typeCase_ == 4;
    }

    public boolean hasUserList() {
        return this.typeCase_ == 1;
    }

    public boolean hasUsernameUpdate() {
        return this.typeCase_ == 8;
    }

    public static RemoteResponseBuilder newBuilder(ResponseOuterClass$Response response) {
        return (RemoteResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static ResponseOuterClass$Response parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$Response parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$Response.class, DEFAULT_INSTANCE);
    }
}
