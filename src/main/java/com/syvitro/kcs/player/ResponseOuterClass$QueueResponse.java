package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.QueueOuterClass$Queue;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.QueueResponseBuilder;

public final class ResponseOuterClass$QueueResponse extends GeneratedMessageLite implements MessageLiteOrBuilder{
   private int bitField0_;
   public static final int QUEUE_FIELD_NUMBER = 1;
   private QueueOuterClass$Queue queue_;
   private static final ResponseOuterClass$QueueResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private ResponseOuterClass$QueueResponse() {
   }

   private void clearQueue() {
      this.queue_ = null;
      this.bitField0_ &= -2;
   }

   public static ResponseOuterClass$QueueResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeQueue(QueueOuterClass$Queue value) {
      value.getClass();
      QueueOuterClass$Queue current = this.queue_;
      if (current != null && current != QueueOuterClass$Queue.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = QueueOuterClass$Queue.newBuilder(this.queue_);
         builder.mergeFrom(value);
         this.queue_ = (QueueOuterClass$Queue)builder.build();
      } else {
         this.queue_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static QueueResponseBuilder newBuilder() {
      return (QueueResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResponseOuterClass$QueueResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setQueue(QueueOuterClass$Queue value) {
      value.getClass();
      this.queue_ = value;
      this.bitField0_ |= 1;
   }

   public static void applyQueue(ResponseOuterClass$QueueResponse fieldVal, QueueOuterClass$Queue value){
      fieldVal.setQueue(value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ResponseOuterClass$QueueResponse();
      case NEW_BUILDER:
         return new QueueResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "queue_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily, checked again under the class lock
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ResponseOuterClass$QueueResponse.class) {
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

   public QueueOuterClass$Queue getQueue() {
      QueueOuterClass$Queue queue = this.queue_;
      return queue == null ? QueueOuterClass$Queue.getDefaultInstance() : queue;
   }

   public boolean hasQueue() {
      return (this.bitField0_ & 1) != 0;
   }

   public static QueueResponseBuilder newBuilder(ResponseOuterClass$QueueResponse prototype) {
      return (QueueResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ResponseOuterClass$QueueResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$QueueResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   static {
      ResponseOuterClass$QueueResponse instance = new ResponseOuterClass$QueueResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$QueueResponse.class, instance);
   }
}
