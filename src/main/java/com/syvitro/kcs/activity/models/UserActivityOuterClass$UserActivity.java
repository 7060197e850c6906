package com.syvitro.kcs.activity.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.UserActivityBuilder;
import unnamed.UserActivityOrBuilder;

/**
 * <pre>
 * A UserActivity links a participant to an activity.
 * </pre>
 */
public final class UserActivityOuterClass$UserActivity extends
        GeneratedMessageLite<UserActivityOuterClass$UserActivity, UserActivityBuilder>
        implements UserActivityOrBuilder {
    private UserActivityOuterClass$UserActivity() {
        remoteId_ = "";
        teamId_ = "";
    }
    private int bitField0_;
    public static final int REMOTEID_FIELD_NUMBER = 1;
    private String remoteId_;
    /**
     * <code>string remoteId = 1;</code>
     * @return The remoteId.
     */
    public String getRemoteId() {
        return remoteId_;
    }
    /**
     * <code>string remoteId = 1;</code>
     * @return The bytes for remoteId.
     */
    public ByteString
    getRemoteIdBytes() {
        return ByteString.copyFromUtf8(remoteId_);
    }
    /**
     * <code>string remoteId = 1;</code>
     * @param value The remoteId to set.
     */
    private void setRemoteId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000001;
        remoteId_ = value;
    }
    /**
     * <code>string remoteId = 1;</code>
     */
    private void clearRemoteId() {
        bitField0_ = (bitField0_ & ~0x00000001);
        remoteId_ = getDefaultInstance().getRemoteId();
    }
    /**
     * <code>string remoteId = 1;</code>
     * @param value The bytes for remoteId to set.
     */
    private void setRemoteIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        remoteId_ = value.toStringUtf8();
        bitField0_ |= 0x00000001;
    }

    public static final int ENROLLED_FIELD_NUMBER = 2;
    private boolean enrolled_;
    /**
     * <pre>
     * Indicates whether this User is enrolled to the activity.
     * </pre>
     *
     * <code>bool enrolled = 2;</code>
     * @return The enrolled.
     */
    public boolean getEnrolled() {
        return enrolled_;
    }
    /**
     * <pre>
     * Indicates whether this User is enrolled to the activity.
     * </pre>
     *
     * <code>bool enrolled = 2;</code>
     * @param value The enrolled to set.
     */
    private void setEnrolled(boolean value) {

        enrolled_ = value;
    }
    /**
     * <pre>
     * Indicates whether this User is enrolled to the activity.
     * </pre>
     *
     * <code>bool enrolled = 2;</code>
     */
    private void clearEnrolled() {

        enrolled_ = false;
    }

    public static final int TEAMID_FIELD_NUMBER = 3;
    private String teamId_;
    /**
     * <code>string teamId = 3;</code>
     * @return The teamId.
     */
    public String getTeamId() {
        return teamId_;
    }
    /**
     * <code>string teamId = 3;</code>
     * @return The bytes for teamId.
     */
    public ByteString
    getTeamIdBytes() {
        return ByteString.copyFromUtf8(teamId_);
    }
    /**
     * <code>string teamId = 3;</code>
     * @param value The teamId to set.
     */
    private void setTeamId(
            String value) {
        value.getClass();
        bitField0_ |= 0x00000002;
        teamId_ = value;
    }
    /**
     * <code>string teamId = 3;</code>
     */
    private void clearTeamId() {
        bitField0_ = (bitField0_ & ~0x00000002);
        teamId_ = getDefaultInstance().getTeamId();
    }
    /**
     * <code>string teamId = 3;</code>
     * @param value The bytes for teamId to set.
     */
    private void setTeamIdBytes(
            ByteString value) {
        AbstractMessageLite.checkByteStringIsUtf8(value);
        teamId_ = value.toStringUtf8();
        bitField0_ |= 0x00000002;
    }

    /**
     * <code>string teamId = 3;</code>
     */
    public boolean hasTeamId() {
        return ((bitField0_ & 0x00000002) != 0);
    }

    /**
     * <code>string remoteId = 1;</code>
     */
    public boolean hasRemoteId() {
        return ((bitField0_ & 0x00000001) != 0);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserActivityOuterClass$UserActivity parseDelimitedFrom(
            InputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }

    public static UserActivityOuterClass$UserActivity parseDelimitedFrom(
            InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserActivityOuterClass$UserActivity parseFrom(
            CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserActivityBuilder newBuilder() {
        return (UserActivityBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserActivityBuilder newBuilder(UserActivityOuterClass$UserActivity prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    @Override
    public final Object dynamicMethod(
            GeneratedMessageLite.MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserActivityOuterClass$UserActivity();
            case NEW_BUILDER:
                return new UserActivityBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO: {
                Object[] objects = {"bitField0_", "remoteId_", "enrolled_", "teamId_"};
                // Encoded layout of the fields named in objects.
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE,
                        "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u1208\0\u0002\u0007\u0003\u1208\u0001", objects);
            }
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER: {
                Parser parser = PARSER;
                if (parser == null) {
                    Parser localParser;
                    synchronized (UserActivityOuterClass$UserActivity.class) {
                        localParser = PARSER;
                        if (localParser == null) {
                            localParser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = localParser;
                        }
                    }
                    return localParser;
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED:
                return (byte) 1;
            default:
                throw null;
        }
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    private static final UserActivityOuterClass$UserActivity DEFAULT_INSTANCE = new UserActivityOuterClass$UserActivity();
    static { // Registry of this message class
        GeneratedMessageLite.registerDefaultInstance(UserActivityOuterClass$UserActivity.class, DEFAULT_INSTANCE);
    }
    public static UserActivityOuterClass$UserActivity getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }
    private static volatile Parser
            PARSER;

    public static void setEnrolledFor(UserActivityOuterClass$UserActivity userActivityOuterClass$UserActivity, boolean enrolled) {
        userActivityOuterClass$UserActivity.setEnrolled(enrolled);
    }

    public static void setRemoteIdFor(UserActivityOuterClass$UserActivity userActivityOuterClass$UserActivity, String remoteId) {
        userActivityOuterClass$UserActivity.setRemoteId(remoteId);
    }

    public static void setTeamIdFor(UserActivityOuterClass$UserActivity userActivityOuterClass$UserActivity, String teamId) {
        userActivityOuterClass$UserActivity.setTeamId(teamId);
    }
}
