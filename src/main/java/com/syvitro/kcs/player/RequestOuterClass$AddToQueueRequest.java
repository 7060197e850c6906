package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.player.models.Song$SongIdentifier;
import com.syvitro.kcs.player.models.Song$SongOptions;

import java.io.InputStream;
import java.nio.ByteBuffer;

import player.models.Quiz$QuizIdentifier;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class RequestOuterClass$AddToQueueRequest extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private int bitField0_;
   private int identifierCase_ = 0;
   private Object identifier_;
   public static final int SONG_FIELD_NUMBER = 1;
   public static final int POSITION_FIELD_NUMBER = 2;
   private int position_;
   public static final int OPTIONS_FIELD_NUMBER = 3;
   private Song$SongOptions options_;
   public static final int QUIZ_FIELD_NUMBER = 4;
   public static final int REMOTEID_FIELD_NUMBER = 5;
   private String remoteId_ = "";
   private static final RequestOuterClass$AddToQueueRequest DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private RequestOuterClass$AddToQueueRequest() {
   }

   public RequestOuterClass$AddToQueueRequest.IdentifierCase getIdentifierCase() {
      return RequestOuterClass$AddToQueueRequest.IdentifierCase.forNumber(this.identifierCase_);
   }

   private void clearIdentifier() {
      this.identifierCase_ = 0;
      this.identifier_ = null;
   }

   public boolean hasSong() {
      return this.identifierCase_ == 1;
   }
   public Song$SongIdentifier getSong() {
      return this.identifierCase_ == 1 ? (Song$SongIdentifier)this.identifier_ : Song$SongIdentifier.getDefaultInstance();
   }

   private void setSong(Song$SongIdentifier value) {
      value.getClass();
      this.identifier_ = value;
      this.identifierCase_ = 1;
   }

   private void clearSong() {
      if (this.identifierCase_ == 1) {
         this.identifierCase_ = 0;
         this.identifier_ = null;
      }

   }

   public boolean hasPosition() {
      return (this.bitField0_ & 1) != 0;
   }
   public int getPosition() {
      return this.position_;
   }

   private void setPosition(int value) {
      this.bitField0_ |= 1;
      this.position_ = value;
   }

   private void clearPosition() {
      this.bitField0_ &= -2;
      this.position_ = 0;
   }

   public boolean hasOptions() {
      return (this.bitField0_ & 2) != 0;
   }
   public Song$SongOptions getOptions() {
      return this.options_ == null ? Song$SongOptions.getDefaultInstance() : this.options_;
   }

   private void setOptions(Song$SongOptions value) {
      value.getClass();
      this.options_ = value;
      this.bitField0_ |= 2;
   }

   private void mergeOptions(Song$SongOptions value) {
      value.getClass();
      if (this.options_ != null && this.options_ != Song$SongOptions.getDefaultInstance()) {
         this.options_ = (Song$SongOptions) ((GeneratedMessageLite.Builder) Song$SongOptions.newBuilder(this.options_)).mergeFrom(value).build();
      } else {
         this.options_ = value;
      }

      this.bitField0_ |= 2;
   }

   private void clearOptions() {
      this.options_ = null;
      this.bitField0_ &= -3;
   }

   public boolean hasQuiz() {
      return this.identifierCase_ == 4;
   }
   public Quiz$QuizIdentifier getQuiz() {
      return this.identifierCase_ == 4 ? (Quiz$QuizIdentifier)this.identifier_ : Quiz$QuizIdentifier.getDefaultInstance();
   }

   private void setQuiz(Quiz$QuizIdentifier value) {
      value.getClass();
      this.identifier_ = value;
      this.identifierCase_ = 4;
   }

   private void mergeQuiz(Quiz$QuizIdentifier value) {
      value.getClass();
      if (this.identifierCase_ == 4 && this.identifier_ != Quiz$QuizIdentifier.getDefaultInstance()) {
         this.identifier_ = Quiz$QuizIdentifier.newBuilder((Quiz$QuizIdentifier)this.identifier_).mergeFrom(value).build();
      } else {
         this.identifier_ = value;
      }

      this.identifierCase_ = 4;
   }

   private void clearQuiz() {
      if (this.identifierCase_ == 4) {
         this.identifierCase_ = 0;
         this.identifier_ = null;
      }

   }

   public boolean hasRemoteId() {
      return (this.bitField0_ & 4) != 0;
   }
   public String getRemoteId() {
      return this.remoteId_;
   }
   public ByteString getRemoteIdBytes() {
      return ByteString.copyFromUtf8(this.remoteId_);
   }

   private void setRemoteId(String value) {
      value.getClass();
      this.bitField0_ |= 4;
      this.remoteId_ = value;
   }

   private void clearRemoteId() {
      this.bitField0_ &= -5;
      this.remoteId_ = getDefaultInstance().getRemoteId();
   }

   private void setRemoteIdBytes(ByteString value) {
      com.google.protobuf.AbstractMessageLite.checkByteStringIsUtf8(value);
      this.remoteId_ = value.toStringUtf8();
      this.bitField0_ |= 4;
   }

   public static RequestOuterClass$AddToQueueRequest parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static RequestOuterClass$AddToQueueRequest parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }
   public static RequestOuterClass$AddToQueueRequest parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }
   public static RequestOuterClass$AddToQueueRequest parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }
   public static AddToQueueRequestBuilder newBuilder() {
      return (AddToQueueRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }
   public static AddToQueueRequestBuilder newBuilder(RequestOuterClass$AddToQueueRequest prototype) {
      return (AddToQueueRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }
   public static RequestOuterClass$AddToQueueRequest getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }
   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RequestOuterClass$AddToQueueRequest();
         case NEW_BUILDER:
            return new AddToQueueRequestBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"identifier_", "identifierCase_", "bitField0_", Song$SongIdentifier.class, "position_", "options_", Quiz$QuizIdentifier.class, "remoteId_"};
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0005\u0001\u0001\u0001\u0005\u0005\u0000\u0000\u0000\u0001<\u0000\u0002\u100b\u0000\u0003\u1009\u0001\u0004<\u0000\u0005\u1208\u0002", objects);
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(RequestOuterClass$AddToQueueRequest.class) {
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
      DEFAULT_INSTANCE = new RequestOuterClass$AddToQueueRequest();
      GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$AddToQueueRequest.class, DEFAULT_INSTANCE);
   }

   public static enum IdentifierCase {
      SONG(1),
      QUIZ(4),
      IDENTIFIER_NOT_SET(0);

      private final int value;

      private IdentifierCase(int value) {
         this.value = value;
      }

      @Deprecated
      public static RequestOuterClass$AddToQueueRequest.IdentifierCase valueOf(int value) {
         return forNumber(value);
      }

      public static RequestOuterClass$AddToQueueRequest.IdentifierCase forNumber(int value) {
         switch (value) {
            case 0:
               return IDENTIFIER_NOT_SET;
            case 1:
               return SONG;
            case 4:
               return QUIZ;
            default:
               return null;
         }
      }

      public int getNumber() {
         return this.value;
      }
   }
}
