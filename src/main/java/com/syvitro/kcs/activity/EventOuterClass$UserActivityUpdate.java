package com.syvitro.kcs.activity;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.activity.models.UserActivityOuterClass$UserActivity;

import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.List;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.UserActivityUpdateBuilder;
import com.google.protobuf.Internal.ProtobufList;
import unnamed.UserActivityOrBuilder;

public final class EventOuterClass$UserActivityUpdate extends GeneratedMessageLite implements MessageLiteOrBuilder {
    private static final EventOuterClass$UserActivityUpdate DEFAULT_INSTANCE;
    private static volatile Parser PARSER;
    public static final int USERS_FIELD_NUMBER = 1;
    private ProtobufList users_ = GeneratedMessageLite.emptyProtobufList();

    private EventOuterClass$UserActivityUpdate() {}

    private void addAllUsers(Iterable<? extends UserActivityOuterClass$UserActivity> iterable) {
        this.ensureUsersIsMutable();
        AbstractMessageLite.addAll(iterable, this.users_);
    }

    private void addUsers(int index, UserActivityOuterClass$UserActivity activity) {
        activity.getClass();
        this.ensureUsersIsMutable();
        this.users_.add(index, activity);
    }

    private void addUsers(UserActivityOuterClass$UserActivity activity) {
        activity.getClass();
        this.ensureUsersIsMutable();
        this.users_.add(activity);
    }

    private void clearUsers() {
        this.users_ = GeneratedMessageLite.emptyProtobufList();
    }

    public static void appendAllUsers(EventOuterClass$UserActivityUpdate update, ArrayList list) {
        update.addAllUsers(list);
    }

    private void ensureUsersIsMutable() {
        ProtobufList users = this.users_;
        if(!users.isModifiable()) {
            this.users_ = GeneratedMessageLite.mutableCopy(users);
        }
    }

    public static EventOuterClass$UserActivityUpdate getDefaultInstance() {
        return EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE;
    }

    public static UserActivityUpdateBuilder newBuilder() {
        return (UserActivityUpdateBuilder)EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE.createBuilder();
    }

    public static EventOuterClass$UserActivityUpdate parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, inputStream);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, byteBuffer);
    }

    public static Parser parser() {
        return EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE.getParserForType();
    }

    private void removeUsers(int index) {
        this.ensureUsersIsMutable();
        this.users_.remove(index);
    }

    private void setUsers(int index, UserActivityOuterClass$UserActivity activity) {
        activity.getClass();
        this.ensureUsersIsMutable();
        this.users_.set(index, activity);
    }

    @Override  // com.google.protobuf.GeneratedMessageLite
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch(method) {
            case NEW_MUTABLE_INSTANCE: {
                return new EventOuterClass$UserActivityUpdate();
            }
            case NEW_BUILDER: {
                return new UserActivityUpdateBuilder(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE);
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"users_", UserActivityOuterClass$UserActivity.class};
                return GeneratedMessageLite.newMessageInfo(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0001\u0000\u0001\u001B", objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser parser = EventOuterClass$UserActivityUpdate.PARSER;
                if(parser == null) {
                    synchronized(EventOuterClass$UserActivityUpdate.class) {
                        parser = EventOuterClass$UserActivityUpdate.PARSER;
                        if(parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE);
                            EventOuterClass$UserActivityUpdate.PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            default: {
                throw null;
            }
        }
    }

    public UserActivityOuterClass$UserActivity getUsers(int index) {
        return (UserActivityOuterClass$UserActivity)this.users_.get(index);
    }

    public int getUsersCount() {
        return this.users_.size();
    }

    public List<UserActivityOuterClass$UserActivity> getUsersList() {
        return this.users_;
    }

    public UserActivityOrBuilder getUsersOrBuilder(int index) {
        return (UserActivityOrBuilder)this.users_.get(index);
    }

    public List<? extends UserActivityOrBuilder> getUsersOrBuilderList() {
        return this.users_;
    }

    static {
        EventOuterClass$UserActivityUpdate update = new EventOuterClass$UserActivityUpdate();
        DEFAULT_INSTANCE = update;
        GeneratedMessageLite.registerDefaultInstance(EventOuterClass$UserActivityUpdate.class, update);
    }

    public static UserActivityUpdateBuilder newBuilder(EventOuterClass$UserActivityUpdate update) {
        return (UserActivityUpdateBuilder)EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE.createBuilder(update);
    }

    public static EventOuterClass$UserActivityUpdate parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, byteString);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, bytes);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(byte[] bytes, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, bytes, extensionRegistry);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, inputStream);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, input);
    }

    public static EventOuterClass$UserActivityUpdate parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(EventOuterClass$UserActivityUpdate.DEFAULT_INSTANCE, input, extensionRegistry);
    }
}
