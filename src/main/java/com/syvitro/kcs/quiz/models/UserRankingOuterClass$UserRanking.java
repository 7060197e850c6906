package com.syvitro.kcs.quiz.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.Parser;

import java.io.InputStream;
import java.nio.ByteBuffer;

import quizmodels.UserRankingBuilder;
import quizmodels.UserRankingOrBuilder;

/**
 * Protobuf type {@code UserRanking}
 */
public final class UserRankingOuterClass$UserRanking extends
        GeneratedMessageLite<UserRankingOuterClass$UserRanking, UserRankingBuilder> implements
        UserRankingOrBuilder {
    private UserRankingOuterClass$UserRanking() {
        userId_ = "";
    }

    public static final int USERID_FIELD_NUMBER = 1;
    private String userId_;
    /**
     * <code>string userId = 1;</code>
     * @return The userId.
     */
    public String getUserId() {
        return userId_;
    }
    /**
     * <code>string userId = 1;</code>
     * @return The bytes for userId.
     */
    public com.google.protobuf.ByteString
    getUserIdBytes() {
        return com.google.protobuf.ByteString.copyFromUtf8(userId_);
    }
    /**
     * <code>string userId = 1;</code>
     * @param value The userId to set.
     */
    private void setUserId(
            String value) {
        value.getClass();
        userId_ = value;
    }
    /**
     * <code>string userId = 1;</code>
     */
    private void clearUserId() {
        userId_ = getDefaultInstance().getUserId();
    }
    /**
     * <code>string userId = 1;</code>
     * @param value The bytes for userId to set.
     */
    private void setUserIdBytes(
            com.google.protobuf.ByteString value) {
        checkByteStringIsUtf8(value);
        userId_ = value.toStringUtf8();

    }

    public static final int SCORE_FIELD_NUMBER = 2;
    private int score_;
    /**
     * @return The score.
     */
    public int getScore() {
        return score_;
    }
    /**
     * @param value The score to set.
     */
    private void setScore(int value) {

        score_ = value;
    }
    private void clearScore() {

        score_ = 0;
    }

    public static final int RANK_FIELD_NUMBER = 3;
    private int rank_;
    /**
     * @return The rank.
     */
    public int getRank() {
        return rank_;
    }
    /**
     * @param value The rank to set.
     */
    private void setRank(int value) {

        rank_ = value;
    }
    private void clearRank() {

        rank_ = 0;
    }

    public static UserRankingOuterClass$UserRanking parseFrom(ByteBuffer data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(ByteString data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(byte[] data)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserRankingOuterClass$UserRanking parseDelimitedFrom(InputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRankingOuterClass$UserRanking parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(CodedInputStream input)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
    }
    public static UserRankingOuterClass$UserRanking parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry)
            throws InvalidProtocolBufferException {
        return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
    }

    public static UserRankingBuilder newBuilder() {
        return DEFAULT_INSTANCE.createBuilder();
    }
    public static UserRankingBuilder newBuilder(com.syvitro.kcs.quiz.models.UserRankingOuterClass$UserRanking prototype) {
        return DEFAULT_INSTANCE.createBuilder(prototype);
    }

    public static com.syvitro.kcs.quiz.models.UserRankingOuterClass$UserRanking getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    public static Parser<UserRankingOuterClass$UserRanking> parser() {
        return DEFAULT_INSTANCE.getParserForType();
    }

    @SuppressWarnings({"unchecked", "fallthrough"})
    @Override
    public final Object dynamicMethod(
            MethodToInvoke method,
            Object arg0, Object arg1) {
        switch (method) {
            case NEW_MUTABLE_INSTANCE: {
                return new UserRankingOuterClass$UserRanking();
            }
            case NEW_BUILDER: {
                return new UserRankingBuilder(getInstance());
            }
            case BUILD_MESSAGE_INFO: {
                Object[] objects = new Object[] {
                        "userId_",
                        "score_",
                        "rank_",
                };
                String info =
                        "\u0000\u0003\u0000\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u0208\u0002" +
                                "\u000b\u0003\u000b";
                return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
            }
            case GET_DEFAULT_INSTANCE: {
                return DEFAULT_INSTANCE;
            }
            case GET_PARSER: {
                Parser<UserRankingOuterClass$UserRanking> parser = PARSER;
                if (parser == null) {
                    synchronized (UserRankingOuterClass$UserRanking.class) {
                        parser = PARSER;
                        if (parser == null) {
                            parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                            PARSER = parser;
                        }
                    }
                }
                return parser;
            }
            case GET_MEMOIZED_IS_INITIALIZED: {
                return (byte) 1;
            }
            case SET_MEMOIZED_IS_INITIALIZED: {
                return null;
            }
        }
        throw new UnsupportedOperationException();
    }
    private static final com.syvitro.kcs.quiz.models.UserRankingOuterClass$UserRanking DEFAULT_INSTANCE;
    static {
        UserRankingOuterClass$UserRanking defaultInstance = new UserRankingOuterClass$UserRanking();
        DEFAULT_INSTANCE = defaultInstance;
        registerDefaultInstance(UserRankingOuterClass$UserRanking.class, defaultInstance);
    }
    public static UserRankingOuterClass$UserRanking getInstance() {
        return DEFAULT_INSTANCE;
    }

    private static volatile Parser<UserRankingOuterClass$UserRanking> PARSER;


}
