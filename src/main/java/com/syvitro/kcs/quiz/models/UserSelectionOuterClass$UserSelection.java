package com.syvitro.kcs.quiz.models;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.UserSelectionBuilder;

public final class UserSelectionOuterClass$UserSelection extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int answerId_;
   public static final int ANSWERID_FIELD_NUMBER = 1;
   private int subquestionNumber_;
   public static final int SUBQUESTIONNUMBER_FIELD_NUMBER = 2;
   private static final UserSelectionOuterClass$UserSelection DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private UserSelectionOuterClass$UserSelection() {
   }

   private void clearAnswerId() {
      this.answerId_ = 0;
   }

   private void clearSubquestionNumber() {
      this.subquestionNumber_ = 0;
   }

   public int getAnswerId() {
      return this.answerId_;
   }

   private void setAnswerId(int answerId) {
      this.answerId_ = answerId;
   }

   public int getSubquestionNumber() {
      return this.subquestionNumber_;
   }

   private void setSubquestionNumber(int subquestionNumber) {
      this.subquestionNumber_ = subquestionNumber;
   }

   public static UserSelectionOuterClass$UserSelection getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static UserSelectionBuilder newBuilder() {
      return (UserSelectionBuilder) DEFAULT_INSTANCE.createBuilder();
   }

   public static UserSelectionBuilder newBuilder(UserSelectionOuterClass$UserSelection prototype) {
      return (UserSelectionBuilder) DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(InputStream input) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UserSelectionOuterClass$UserSelection parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static UserSelectionOuterClass$UserSelection parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(CodedInputStream input) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static UserSelectionOuterClass$UserSelection parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new UserSelectionOuterClass$UserSelection();
         case NEW_BUILDER:
            return new UserSelectionBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] fields = {"answerId_", "subquestionNumber_"};
            String info = "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001\u000b\u0002\u000b";
            return newMessageInfo(DEFAULT_INSTANCE, info, fields);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(UserSelectionOuterClass$UserSelection.class) {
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
      UserSelectionOuterClass$UserSelection defaultInstance = new UserSelectionOuterClass$UserSelection();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(UserSelectionOuterClass$UserSelection.class, defaultInstance);
   }
}
