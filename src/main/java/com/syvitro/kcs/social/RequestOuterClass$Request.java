package com.syvitro.kcs.social;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestOuterClass$Request extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final RequestOuterClass$Request DEFAULT_INSTANCE = new RequestOuterClass$Request();
   private static volatile Parser PARSER;
   public static final int SENDPHOTO_FIELD_NUMBER = 1;
   private int typeCase_ = 0;
   private Object type_;

   static {
      GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$Request.class, DEFAULT_INSTANCE);
   }

   private RequestOuterClass$Request() {
   }

   private void clearSendPhoto() {
      if (this.typeCase_ == 1) {
         this.typeCase_ = 0;
         this.type_ = null;
      }
   }

   private void clearType() {
      this.typeCase_ = 0;
      this.type_ = null;
   }

   public static RequestOuterClass$Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeSendPhoto(RequestOuterClass$SendPhotoRequest value) {
      value.getClass();
      if (this.typeCase_ == 1 && this.type_ != RequestOuterClass$SendPhotoRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$SendPhotoRequest.newBuilder((RequestOuterClass$SendPhotoRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 1;
   }

   public static RequestBuilder newBuilder() {
      return (RequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RequestBuilder newBuilder(RequestOuterClass$Request prototype) {
      return (RequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RequestOuterClass$Request parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(InputStream input) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setSendPhoto(RequestOuterClass$SendPhotoRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RequestOuterClass$Request();
         case NEW_BUILDER:
            return new RequestBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_", "typeCase_", RequestOuterClass$SendPhotoRequest.class};
            String info = "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RequestOuterClass$Request.class) {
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

   public RequestOuterClass$SendPhotoRequest getSendPhoto() {
      return this.typeCase_ == 1 ? (RequestOuterClass$SendPhotoRequest)this.type_ : RequestOuterClass$SendPhotoRequest.getDefaultInstance();
   }

   public TypeCase getTypeCase() {
      return TypeCase.forNumber(this.typeCase_);
   }

   public boolean hasSendPhoto() {
      return this.typeCase_ == 1;
   }

   public static enum TypeCase {
      SENDPHOTO(1),
      TYPE_NOT_SET(0);

      private final int value;

      private TypeCase(int value) {
         this.value = value;
      }

      @Deprecated
      public static TypeCase valueOf(int value) {
         return forNumber(value);
      }

      public static TypeCase forNumber(int value) {
         switch(value) {
            case 0:
               return TYPE_NOT_SET;
            case 1:
               return SENDPHOTO;
            default:
               return null;
         }
      }

      public int getNumber() {
         return this.value;
      }
   }
}
