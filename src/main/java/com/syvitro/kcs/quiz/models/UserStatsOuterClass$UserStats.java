package com.syvitro.kcs.quiz.models;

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
   private int bitField0_;
   private int score_;
   public static final int SCORE_FIELD_NUMBER = 1;
   private int rank_;
   public static final int RANK_FIELD_NUMBER = 2;
   private String userId_;
   public static final int USERID_FIELD_NUMBER = 3;
   private static final UserStatsOuterClass$UserStats DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private UserStatsOuterClass$UserStats() {
      this.userId_ = "";
   }

   private void clearScore() {
      this.score_ = 0;
   }

   private void clearRank() {
      this.rank_ = 0;
   }

   private void clearUserId() {
      this.bitField0_ &= -2;
      this.userId_ = getDefaultInstance().getUserId();
   }

   // Static setters used by the builder.
   public static void applyRank(int rank, UserStatsOuterClass$UserStats stats) {
      stats.setRank(rank);
   }

   public static void applyScore(int score, UserStatsOuterClass$UserStats stats) {
      stats.setScore(score);
   }

   public static void applyUserId(UserStatsOuterClass$UserStats stats, String userId) {
      stats.setUserId(userId);
   }

   public int getScore() {
      return this.score_;
   }

   private void setScore(int score) {
      this.score_ = score;
   }

   public int getRank() {
      return this.rank_;
   }

   private void setRank(int rank) {
      this.rank_ = rank;
   }

   public String getUserId() {
      return this.userId_;
   }

   public ByteString getUserIdBytes() {
      return ByteString.copyFromUtf8(this.userId_);
   }

   private void setUserId(String userId) {
      userId.getClass();
      this.bitField0_ |= 1;
      this.userId_ = userId;
   }

   private void setUserIdBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.userId_ = value.toStringUtf8();
      this.bitField0_ |= 1;
   }

   public boolean hasUserId() {
      return (this.bitField0_ & 1) != 0;
   }

   public static UserStatsOuterClass$UserStats getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserStatsBuilder newBuilder() {
      return (UserStatsBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static UserStatsBuilder newBuilder(UserStatsOuterClass$UserStats prototype) {
      return (UserStatsBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static UserStatsOuterClass$UserStats parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserStatsOuterClass$UserStats parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserStatsOuterClass$UserStats parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserStatsOuterClass$UserStats parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserStatsOuterClass$UserStats parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserStatsOuterClass$UserStats parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserStatsOuterClass$UserStats parseFrom(InputStream input) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserStatsOuterClass$UserStats parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UserStatsOuterClass$UserStats parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UserStatsOuterClass$UserStats parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UserStatsOuterClass$UserStats parseFrom(CodedInputStream input) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserStatsOuterClass$UserStats parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UserStatsOuterClass$UserStats();
         case NEW_BUILDER:
            return new UserStatsBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] fields = {"bitField0_", "score_", "rank_", "userId_"};
            String info = "\u0000\u0003\u0000\u0001\u0001\u0003\u0003\u0000\u0000\u0000\u0001\u000b\u0002\u000b\u0003\u1208\u0000";
            return newMessageInfo(DEFAULT_INSTANCE, info, fields);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(UserStatsOuterClass$UserStats.class) {
                  parser = PARSER;
                  if (parser == null) {
                     parser = new GeneratedMessageLite.DefaultInstanceBasedParser(DEFAULT_INSTANCE);
                     PARSER = parser;
                  }
               }
            }

            return parser;
         case GET_MEMOIZED_IS_INITIALIZED:
            return (byte)1;
         default:
            throw null;
      }
   }

   static {
      UserStatsOuterClass$UserStats defaultInstance = new UserStatsOuterClass$UserStats();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UserStatsOuterClass$UserStats.class, defaultInstance);
   }
}
