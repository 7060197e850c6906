package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.StatusOuterClass$Status;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.StatusResponseBuilder;

public final class ResponseOuterClass$StatusResponse extends GeneratedMessageLite implements MessageLiteOrBuilder{
   private int bitField0_;
   public static final int STATUS_FIELD_NUMBER = 1;
   private StatusOuterClass$Status status_;
   private static final ResponseOuterClass$StatusResponse DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private ResponseOuterClass$StatusResponse() {
   }

   private void clearStatus() {
      this.status_ = null;
      this.bitField0_ &= -2;
   }

   public static ResponseOuterClass$StatusResponse getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeStatus(StatusOuterClass$Status value) {
      value.getClass();
      StatusOuterClass$Status current = this.status_;
      if (current != null && current != StatusOuterClass$Status.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = StatusOuterClass$Status.newBuilder(this.status_);
         builder.mergeFrom(value);
         this.status_ = (StatusOuterClass$Status)builder.build();
      } else {
         this.status_ = value;
      }

      this.bitField0_ |= 1;
   }

   public static StatusResponseBuilder newBuilder() {
      return (StatusResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResponseOuterClass$StatusResponse parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setStatus(StatusOuterClass$Status value) {
      value.getClass();
      this.status_ = value;
      this.bitField0_ |= 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ResponseOuterClass$StatusResponse();
      case NEW_BUILDER:
         return new StatusResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"bitField0_", "status_"};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0001\u0000\u0001\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u1009\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily, checked again under the class lock
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(ResponseOuterClass$StatusResponse.class) {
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

   public StatusOuterClass$Status getStatus() {
      StatusOuterClass$Status status = this.status_;
      return status == null ? StatusOuterClass$Status.getDefaultInstance() : status;
   }

   public boolean hasStatus() {
      return (this.bitField0_ & 1) != 0;
   }

   public static StatusResponseBuilder newBuilder(ResponseOuterClass$StatusResponse prototype) {
      return (StatusResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ResponseOuterClass$StatusResponse parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$StatusResponse parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static void applyStatus(ResponseOuterClass$StatusResponse ro, StatusOuterClass$Status value) {
      ro.setStatus(value);
   }


   static {
      ResponseOuterClass$StatusResponse instance = new ResponseOuterClass$StatusResponse();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$StatusResponse.class, instance);
   }
}
