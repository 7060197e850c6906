package com.syvitro.kcs.remote;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class RequestOuterClass$Request extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int GETCONFIGURATION_FIELD_NUMBER = 6;
    public static final int GETPERMISSIONS_FIELD_NUMBER = 3;
    public static final int GETPREFERENCES_FIELD_NUMBER = 5;
    private static volatile Parser PARSER = null;
    public static final int SETPERMISSIONS_FIELD_NUMBER = 4;
    public static final int SETPREFERENCES_FIELD_NUMBER = 7;
    public static final int SETROLE_FIELD_NUMBER = 2;
    public static final int USERLIST_FIELD_NUMBER = 1;
    public static final int USERNAMEUPDATE_FIELD_NUMBER = 8;
    private static final RequestOuterClass$Request DEFAULT_INSTANCE;
    private Object type_;
    private int typeCase_ = 0;

    public enum TypeCase {
        USERLIST(1),
        SETROLE(2),
        GETPERMISSIONS(3),
        SETPERMISSIONS(4),
        GETPREFERENCES(5),
        GETCONFIGURATION(6),
        SETPREFERENCES(7),
        USERNAMEUPDATE(8),
        TYPE_NOT_SET(0);

        private final int value;

        private TypeCase(int value) {
            this.value = value;
        }

        public static TypeCase forNumber(int i) {
            switch (i) {
                case 0:
                    return TYPE_NOT_SET;
                case 1:
                    return USERLIST;
                case 2:
                    return SETROLE;
                case 3:
                    return GETPERMISSIONS;
                case 4:
                    return SETPERMISSIONS;
                case 5:
                    return GETPREFERENCES;
                case 6:
                    return GETCONFIGURATION;
                case 7:
                    return SETPREFERENCES;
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
        public static TypeCase valueOf(int i) {
            return forNumber(i);
        }
    }

    private RequestOuterClass$Request() {
    }

    private void clearGetConfiguration() {
        if (this.typeCase_ == 6) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearGetPermissions() {
        if (this.typeCase_ == 3) {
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
        if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearSetPreferences() {
        if (this.typeCase_ == 7) {
            this.typeCase_ = 0;
            this.type_ = null;
        }
    }

    private void clearSetRole() {
        if (this.typeCase_ == 2) {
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

    public static void applySetPermissions(RequestOuterClass$Request builder, RequestOuterClass$SetPermissionsRequest setPermissionsRequest) {
        builder.setSetPermissions(setPermissionsRequest);
    }

    public static void applySetPreferences(RequestOuterClass$Request builder, RequestOuterClass$SetPreferencesRequest setPreferencesRequest) {
        builder.setSetPreferences(setPreferencesRequest);
    }

    public static RequestOuterClass$Request getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static void applySetRole(RequestOuterClass$Request builder, RequestOuterClass$SetRoleRequest setRoleRequest) {
        builder.setSetRole(setRoleRequest);
    }

    public static void applyUserList(RequestOuterClass$Request builder, EmptyOuterClass$Empty emptyOuterClass$Empty) {
        builder.setUserList(emptyOuterClass$Empty);
    }

    private void mergeGetConfiguration(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 6 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 6;
    }

    private void mergeGetPermissions(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 3 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 3;
    }

    private void mergeGetPreferences(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 5 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 5;
    }

    private void mergeSetPermissions(RequestOuterClass$SetPermissionsRequest setPermissionsRequest) {
        setPermissionsRequest.getClass();
        if (this.typeCase_ != 4 || this.type_ == RequestOuterClass$SetPermissionsRequest.getDefaultInstance()) {
            this.type_ = setPermissionsRequest;
        } else {
            GeneratedMessageLite.Builder builder = RequestOuterClass$SetPermissionsRequest.newBuilder((RequestOuterClass$SetPermissionsRequest) this.type_);
            builder.mergeFrom(setPermissionsRequest);
            this.type_ = builder.build();
        }
        this.typeCase_ = 4;
    }

    private void mergeSetPreferences(RequestOuterClass$SetPreferencesRequest setPreferencesRequest) {
        setPreferencesRequest.getClass();
        if (this.typeCase_ != 7 || this.type_ == RequestOuterClass$SetPreferencesRequest.getDefaultInstance()) {
            this.type_ = setPreferencesRequest;
        } else {
            GeneratedMessageLite.Builder builder = RequestOuterClass$SetPreferencesRequest.newBuilder((RequestOuterClass$SetPreferencesRequest) this.type_);
            builder.mergeFrom(setPreferencesRequest);
            this.type_ = builder.build();
        }
        this.typeCase_ = 7;
    }

    private void mergeSetRole(RequestOuterClass$SetRoleRequest setRoleRequest) {
        setRoleRequest.getClass();
        if (this.typeCase_ != 2 || this.type_ == RequestOuterClass$SetRoleRequest.getDefaultInstance()) {
            this.type_ = setRoleRequest;
        } else {
            GeneratedMessageLite.Builder builder = RequestOuterClass$SetRoleRequest.newBuilder((RequestOuterClass$SetRoleRequest) this.type_);
            builder.mergeFrom(setRoleRequest);
            this.type_ = builder.build();
        }
        this.typeCase_ = 2;
    }

    private void mergeUserList(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        if (this.typeCase_ != 1 || this.type_ == EmptyOuterClass$Empty.getDefaultInstance()) {
            this.type_ = emptyOuterClass$Empty;
        } else {
            this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty) this.type_, emptyOuterClass$Empty);
        }
        this.typeCase_ = 1;
    }

    private void mergeUsernameUpdate(RequestOuterClass$UsernameUpdateRequest usernameUpdateRequest) {
        usernameUpdateRequest.getClass();
        if (this.typeCase_ != 8 || this.type_ == RequestOuterClass$UsernameUpdateRequest.getDefaultInstance()) {
            this.type_ = usernameUpdateRequest;
        } else {
            GeneratedMessageLite.Builder builder = RequestOuterClass$UsernameUpdateRequest.newBuilder((RequestOuterClass$UsernameUpdateRequest) this.type_);
            builder.mergeFrom(usernameUpdateRequest);
            this.type_ = builder.build();
        }
        this.typeCase_ = 8;
    }

    public static RemoteRequestBuilder newBuilder() {
        return (RemoteRequestBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static RequestOuterClass$Request parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$Request parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void setGetConfiguration(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 6;
    }

    private void setGetPermissions(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 3;
    }

    private void setGetPreferences(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 5;
    }

    private void setSetPermissions(RequestOuterClass$SetPermissionsRequest setPermissionsRequest) {
        setPermissionsRequest.getClass();
        this.type_ = setPermissionsRequest;
        this.typeCase_ = 4;
    }

    private void setSetPreferences(RequestOuterClass$SetPreferencesRequest setPreferencesRequest) {
        setPreferencesRequest.getClass();
        this.type_ = setPreferencesRequest;
        this.typeCase_ = 7;
    }

    private void setSetRole(RequestOuterClass$SetRoleRequest setRoleRequest) {
        setRoleRequest.getClass();
        this.type_ = setRoleRequest;
        this.typeCase_ = 2;
    }

    private void setUserList(EmptyOuterClass$Empty emptyOuterClass$Empty) {
        emptyOuterClass$Empty.getClass();
        this.type_ = emptyOuterClass$Empty;
        this.typeCase_ = 1;
    }

    private void setUsernameUpdate(RequestOuterClass$UsernameUpdateRequest usernameUpdateRequest) {
        usernameUpdateRequest.getClass();
        this.type_ = usernameUpdateRequest;
        this.typeCase_ = 8;
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke generatedMessageLite$MethodToInvoke, Object obj, Object obj2) {
        Object[] objArr;
        switch (generatedMessageLite$MethodToInvoke) {
            case NEW_MUTABLE_INSTANCE:
                return new RequestOuterClass$Request();
            case NEW_BUILDER:
                return new RemoteRequestBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                objArr = new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class, RequestOuterClass$SetRoleRequest.class, EmptyOuterClass$Empty.class, RequestOuterClass$SetPermissionsRequest.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, RequestOuterClass$SetPreferencesRequest.class, RequestOuterClass$UsernameUpdateRequest.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\b\u0001\u0000\u0001\b\b\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000", objArr);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (RequestOuterClass$Request.class) {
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

    public EmptyOuterClass$Empty getGetConfiguration() {
        if (this.typeCase_ == 6) {
            return (EmptyOuterClass$Empty) this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getGetPermissions() {
        if (this.typeCase_ == 3) {
            return (EmptyOuterClass$Empty) this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public EmptyOuterClass$Empty getGetPreferences() {
        if (this.typeCase_ == 5) {
            return (EmptyOuterClass$Empty) this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public RequestOuterClass$SetPermissionsRequest getSetPermissions() {
        if (this.typeCase_ == 4) {
            return (RequestOuterClass$SetPermissionsRequest) this.type_;
        }
        return RequestOuterClass$SetPermissionsRequest.getDefaultInstance();
    }

    public RequestOuterClass$SetPreferencesRequest getSetPreferences() {
        if (this.typeCase_ == 7) {
            return (RequestOuterClass$SetPreferencesRequest) this.type_;
        }
        return RequestOuterClass$SetPreferencesRequest.getDefaultInstance();
    }

    public RequestOuterClass$SetRoleRequest getSetRole() {
        if (this.typeCase_ == 2) {
            return (RequestOuterClass$SetRoleRequest) this.type_;
        }
        return RequestOuterClass$SetRoleRequest.getDefaultInstance();
    }

    public TypeCase getTypeCase() {
        return TypeCase.forNumber(this.typeCase_);
    }

    public EmptyOuterClass$Empty getUserList() {
        if (this.typeCase_ == 1) {
            return (EmptyOuterClass$Empty) this.type_;
        }
        return EmptyOuterClass$Empty.getDefaultInstance();
    }

    public RequestOuterClass$UsernameUpdateRequest getUsernameUpdate() {
        if (this.typeCase_ == 8) {
            return (RequestOuterClass$UsernameUpdateRequest) this.type_;
        }
        return RequestOuterClass$UsernameUpdateRequest.getDefaultInstance();
    }

    public boolean hasGetConfiguration() {
        return this.typeCase_ == 6;
    }

    public boolean hasGetPermissions() {
        return this.typeCase_ == 3;
    }

    public boolean hasGetPreferences() {
        return this.typeCase_ == 5;
    }

    public boolean hasSetPermissions() {
        return this.typeCase_ == 4;
    }

    public boolean hasSetPreferences() {
        return this.typeCase_ == 7;
    }

    public boolean hasSetRole() {
        return this.typeCase_ == 2;
    }

    public boolean hasUserList() {
        return this.typeCase_ == 1;
    }

    public boolean hasUsernameUpdate() {
        return this.typeCase_ == 8;
    }

    public static RemoteRequestBuilder newBuilder(RequestOuterClass$Request request) {
        return (RemoteRequestBuilder) DEFAULT_INSTANCE.createBuilder(request);
    }

    public static RequestOuterClass$Request parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RequestOuterClass$Request parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistryLite);
    }

    public static RequestOuterClass$Request parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static RequestOuterClass$Request parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistryLite);
    }

    public static RequestOuterClass$Request parseFrom(byte[] bArr) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr);
    }

    public static RequestOuterClass$Request parseFrom(byte[] bArr, ExtensionRegistryLite extensionRegistryLite) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bArr, extensionRegistryLite);
    }

    public static RequestOuterClass$Request parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static RequestOuterClass$Request parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistryLite);
    }

    public static RequestOuterClass$Request parseFrom(CodedInputStream codedInputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream);
    }

    public static RequestOuterClass$Request parseFrom(CodedInputStream codedInputStream, ExtensionRegistryLite extensionRegistryLite) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, codedInputStream, extensionRegistryLite);
    }

    static {
        RequestOuterClass$Request requestOuterClass$Request = new RequestOuterClass$Request();
        DEFAULT_INSTANCE = requestOuterClass$Request;
        GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$Request.class, requestOuterClass$Request);
    }
}
