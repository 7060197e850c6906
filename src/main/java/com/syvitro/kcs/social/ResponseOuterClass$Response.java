package com.syvitro.kcs.social;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ResponseOuterClass$Response DEFAULT_INSTANCE = new ResponseOuterClass$Response();
   private static volatile Parser PARSER;
   public static final int SENDPHOTO_FIELD_NUMBER = 1;
   private int typeCase_ = 0;
   private Object type_;

   static {
      GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$Response.class, DEFAULT_INSTANCE);
   }

   private ResponseOuterClass$Response() {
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

   // Lets other classes set the private sendPhoto field of a response.
   public static void applySendPhoto(ResponseOuterClass$Response response, EmptyOuterClass$Empty empty) {
      response.setSendPhoto(empty);
   }

   private void mergeSendPhoto(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 1 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 1;
   }

   public static ResponseOuterClass$Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ResponseBuilder newBuilder() {
      return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResponseBuilder newBuilder(ResponseOuterClass$Response prototype) {
      return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ResponseOuterClass$Response parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(InputStream input) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setSendPhoto(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 1;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ResponseOuterClass$Response();
         case NEW_BUILDER:
            return new ResponseBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class};
            String info = "\u0000\u0001\u0001\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001<\u0000";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(ResponseOuterClass$Response.class) {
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

   public EmptyOuterClass$Empty getSendPhoto() {
      return this.typeCase_ == 1 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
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
