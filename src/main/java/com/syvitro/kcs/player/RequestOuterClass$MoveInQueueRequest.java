package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import unnamed.MoveInQueueBuilder;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestOuterClass$MoveInQueueRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int QUEUEITEMID_FIELD_NUMBER = 1;
   private String queueItemId_ = "";
   public static final int TO_FIELD_NUMBER = 2;
   private int to_;
   private static final RequestOuterClass$MoveInQueueRequest DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private RequestOuterClass$MoveInQueueRequest() {
   }

   public String getQueueItemId() {
      return this.queueItemId_;
   }
   public ByteString getQueueItemIdBytes() {
      return ByteString.copyFromUtf8(this.queueItemId_);
   }

   private void setQueueItemId(String value) {
      value.getClass();
      this.queueItemId_ = value;
   }

   private void clearQueueItemId() {
      this.queueItemId_ = getDefaultInstance().getQueueItemId();
   }

   private void setQueueItemIdBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.queueItemId_ = value.toStringUtf8();
   }

   public int getTo() {
      return this.to_;
   }

   private void setTo(int value) {
      this.to_ = value;
   }

   private void clearTo() {
      this.to_ = 0;
   }

   public static RequestOuterClass$MoveInQueueRequest parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static RequestOuterClass$MoveInQueueRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }
   public static RequestOuterClass$MoveInQueueRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static RequestOuterClass$MoveInQueueRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static MoveInQueueBuilder newBuilder() {
      return (MoveInQueueBuilder)DEFAULT_INSTANCE.createBuilder();
   }
   public static MoveInQueueBuilder newBuilder(RequestOuterClass$MoveInQueueRequest prototype) {
      return (MoveInQueueBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }
   public static RequestOuterClass$MoveInQueueRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RequestOuterClass$MoveInQueueRequest();
         case NEW_BUILDER:
            return new MoveInQueueBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"queueItemId_", "to_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0002\u0000\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001Ȉ\u0002\u000b", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RequestOuterClass$MoveInQueueRequest.class) {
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
      DEFAULT_INSTANCE = new RequestOuterClass$MoveInQueueRequest();
      GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$MoveInQueueRequest.class, DEFAULT_INSTANCE);
   }
}
