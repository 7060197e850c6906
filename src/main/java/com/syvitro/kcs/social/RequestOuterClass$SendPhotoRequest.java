package com.syvitro.kcs.social;

import com.google.protobuf.AbstractMessageLite;
import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.SendPhotoRequestBuilder;

public final class RequestOuterClass$SendPhotoRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final RequestOuterClass$SendPhotoRequest DEFAULT_INSTANCE = new RequestOuterClass$SendPhotoRequest();
   private static volatile Parser PARSER;
   public static final int URL_FIELD_NUMBER = 1;
   private String url_ = "";

   static {
      GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$SendPhotoRequest.class, DEFAULT_INSTANCE);
   }

   private RequestOuterClass$SendPhotoRequest() {
   }

   private void clearUrl() {
      this.url_ = getDefaultInstance().getUrl();
   }

   public static RequestOuterClass$SendPhotoRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static SendPhotoRequestBuilder newBuilder() {
      return (SendPhotoRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static SendPhotoRequestBuilder newBuilder(RequestOuterClass$SendPhotoRequest prototype) {
      return (SendPhotoRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RequestOuterClass$SendPhotoRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$SendPhotoRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(InputStream input) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$SendPhotoRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setUrl(String value) {
      value.getClass();
      this.url_ = value;
   }

   private void setUrlBytes(ByteString value) {
      AbstractMessageLite.checkByteStringIsUtf8(value);
      this.url_ = value.toStringUtf8();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RequestOuterClass$SendPhotoRequest();
         case NEW_BUILDER:
            return new SendPhotoRequestBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"url_"};
            String info = "\u0000\u0001\u0000\u0000\u0001\u0001\u0001\u0000\u0000\u0000\u0001\u0208";
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, info, objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RequestOuterClass$SendPhotoRequest.class) {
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

   public String getUrl() {
      return this.url_;
   }

   public ByteString getUrlBytes() {
      return ByteString.copyFromUtf8(this.url_);
   }
}
