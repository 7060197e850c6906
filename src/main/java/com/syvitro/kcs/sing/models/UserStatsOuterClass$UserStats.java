package com.syvitro.kcs.sing.models;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import unnamed.UserStatsBuilder;
import unnamed.UserStatsOrBuilder;

public final class UserStatsOuterClass$UserStats extends GeneratedMessageLite implements UserStatsOrBuilder {
    private static final UserStatsOuterClass$UserStats DEFAULT_INSTANCE;
    private static volatile Parser PARSER = null;
    public static final int RANK_FIELD_NUMBER = 2;
    public static final int REMOTEID_FIELD_NUMBER = 3;
    public static final int SCORE_FIELD_NUMBER = 1;
    private int bitField0_;
    private int rank_;
    private String remoteId_ = "";
    private int score_;

    private UserStatsOuterClass$UserStats() {
    }

    public int getScore() {
        return this.score_;
    }

    private void setScore(int i) {
        this.score_ = i;
    }

    private void clearScore() {
        this.score_ = 0;
    }

    public int getRank() {
        return this.rank_;
    }

    private void setRank(int i) {
        this.rank_ = i;
    }

    private void clearRank() {
        this.rank_ = 0;
    }

    public boolean hasRemoteId() {
        return (this.bitField0_ & 1) != 0;
    }

    public String getRemoteId() {
        return this.remoteId_;
    }

    public ByteString getRemoteIdBytes() {
        return ByteString.copyFromUtf8(this.remoteId_);
    }

    private void setRemoteId(String value) {
        value.getClass();
        this.bitField0_ |= 1;
        this.remoteId_ = value;
    }

    private void setRemoteIdBytes(ByteString byteString) {
        AbstractMessageLite.checkByteStringIsUtf8(byteString);
        this.remoteId_ = byteString.toStringUtf8();
        this.bitField0_ |= 1;
    }

    private void clearRemoteId() {
        this.bitField0_ &= -2;
        this.remoteId_ = getDefaultInstance().getRemoteId();
    }

    // Static entry points to the private setters.
    public static void setRankFor(int i, UserStatsOuterClass$UserStats stats) {
        stats.setRank(i);
    }

    public static void setRemoteIdFor(UserStatsOuterClass$UserStats stats, String s) {
        stats.setRemoteId(s);
    }

    public static void setScoreFor(int i, UserStatsOuterClass$UserStats stats) {
        stats.setScore(i);
    }

    public static UserStatsOuterClass$UserStats getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static UserStatsBuilder newBuilder() {
        return (UserStatsBuilder) DEFAULT_INSTANCE.createBuilder();
    }

    public static UserStatsBuilder newBuilder(UserStatsOuterClass$UserStats userStats) {
        return (UserStatsBuilder) DEFAULT_INSTANCE.createBuilder(userStats);
    }

    public static UserStatsOuterClass$UserStats parseFrom(ByteString byteString) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString);
    }

    public static UserStatsOuterClass$UserStats parseFrom(ByteString byteString, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteString, extensionRegistry);
    }

    public static UserStatsOuterClass$UserStats parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }

    public static UserStatsOuterClass$UserStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }

    public static UserStatsOuterClass$UserStats parseFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserStatsOuterClass$UserStats parseFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserStatsOuterClass$UserStats parseDelimitedFrom(InputStream inputStream) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream);
    }

    public static UserStatsOuterClass$UserStats parseDelimitedFrom(InputStream inputStream, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, inputStream, extensionRegistry);
    }

    public static UserStatsOuterClass$UserStats parseFrom(CodedInputStream input) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }

    public static UserStatsOuterClass$UserStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserStatsOuterClass$UserStats parseFrom(ByteBuffer byteBuffer) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer);
    }

    public static UserStatsOuterClass$UserStats parseFrom(ByteBuffer byteBuffer, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, byteBuffer, extensionRegistry);
    }

    public static Parser parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @Override
    public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE:
                return new UserStatsOuterClass$UserStats();
            case NEW_BUILDER:
                return new UserStatsBuilder(DEFAULT_INSTANCE);
            case BUILD_MESSAGE_INFO:
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\0\u0003\0\u0001\u0001\u0003\u0003\0\0\0\u0001\u000b\u0002\u000b\u0003\u1208\0", new Object[]{"bitField0_", "score_", "rank_", "remoteId_"});
            case GET_DEFAULT_INSTANCE:
                return DEFAULT_INSTANCE;
            case GET_PARSER:
                Parser parser = PARSER;
                if (parser == null) {
                    synchronized (UserStatsOuterClass$UserStats.class) {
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

    static {
        UserStatsOuterClass$UserStats instance = new UserStatsOuterClass$UserStats();
        DEFAULT_INSTANCE = instance;
        GeneratedMessageLite.registerDefaultInstance(UserStatsOuterClass$UserStats.class, instance);
    }
}
