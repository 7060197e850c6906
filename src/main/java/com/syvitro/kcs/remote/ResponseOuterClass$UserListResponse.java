package com.syvitro.kcs.remote;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.syvitro.kcs.remote.models.UserOuterClass$User;
import com.syvitro.kcs.remote.models.UserOrBuilder;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.UserListResponseBuilder;

public final class ResponseOuterClass$UserListResponse extends GeneratedMessageLite implements MessageLiteOrBuilder {
    public static final int USERS_FIELD_NUMBER = 1;
    private static final ResponseOuterClass$UserListResponse DEFAULT_INSTANCE = new ResponseOuterClass$UserListResponse();
    private static volatile Parser PARSER;
    private ProtobufList users_ = GeneratedMessageLite.emptyProtobufList();

    private ResponseOuterClass$UserListResponse() {
    }

    private void addAllUsers(Iterable<? extends UserOuterClass$User> values) {
        ensureUsersIsMutable();
        AbstractMessageLite.addAll(values, this.users_);
    }

    private void addUsers(UserOuterClass$User value) {
        value.getClass();
        ensureUsersIsMutable();
        this.users_.add(value);
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    private void ensureUsersIsMutable() {
        ProtobufList tmp = this.users_;
        if (!tmp.isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(tmp);
        }
    }

    public static ResponseOuterClass$UserListResponse getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserListResponseBuilder newBuilder() {
        return (UserListResponseBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static ResponseOuterClass$UserListResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUsers(int index) {
        ensureUsersIsMutable();
        this.users_.remove(index);
    }

    private void setUsers(int index, UserOuterClass$User value) {
        value.getClass();
        ensureUsersIsMutable();
        this.users_.set(index, value);
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new ResponseOuterClass$UserListResponse();
            case NEW_BUILDER:
                return new UserListResponseBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                Object[] objects = {"users_", UserOuterClass$User.class};
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0001\0\0\u0001\u0001\u0001\0\u0001\0\u0001\u001b", objects);
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Object localParser = PARSER;
                if (localParser == null) {
                    synchronized (ResponseOuterClass$UserListResponse.class) {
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

    public UserOuterClass$User getUsers(int index) {
        return (UserOuterClass$User) this.users_.get(index);
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public List<UserOuterClass$User> getUsersList() {
        return this.users_;
    }

    public UserOrBuilder getUsersOrBuilder(int index) {
        return (UserOrBuilder) this.users_.get(index);
    }

    public List<? extends UserOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    public static UserListResponseBuilder newBuilder(ResponseOuterClass$UserListResponse response) {
        return (UserListResponseBuilder) DEFAULT_INSTANCE.createBuilder(response);
    }

    public static ResponseOuterClass$UserListResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static ResponseOuterClass$UserListResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    private void addUsers(int index, UserOuterClass$User value) {
        value.getClass();
        ensureUsersIsMutable();
        this.users_.add(index, value);
    }

    static {
        GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$UserListResponse.class, DEFAULT_INSTANCE);
    }
}
