package com.syvitro.kcs.player;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import unnamed.ScopeResolver;

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder{
   public static final int ADDTOQUEUE_FIELD_NUMBER = 6;
   public static final int GROUPS_FIELD_NUMBER = 13;
   public static final int MOVEQUEUE_FIELD_NUMBER = 8;
   public static final int NEXT_FIELD_NUMBER = 5;
   public static final int PAUSE_FIELD_NUMBER = 4;
   public static final int PITCH_FIELD_NUMBER = 10;
   public static final int PLAY_FIELD_NUMBER = 3;
   public static final int QUEUE_FIELD_NUMBER = 2;
   public static final int REMOVEFROMQUEUE_FIELD_NUMBER = 7;
   public static final int SETQUEUEITEMOPTIONS_FIELD_NUMBER = 9;
   public static final int SONGMOD_FIELD_NUMBER = 14;
   public static final int STATUS_FIELD_NUMBER = 1;
   public static final int TEMPO_FIELD_NUMBER = 11;
   public static final int TRACKVOLUME_FIELD_NUMBER = 12;
   private int typeCase_ = 0;
   private Object type_;
   private static final ResponseOuterClass$Response DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

   private ResponseOuterClass$Response() {
   }

   private void clearAddToQueue() {
      if (this.typeCase_ == 6) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearGroups() {
      if (this.typeCase_ == 13) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearMoveQueue() {
      if (this.typeCase_ == 8) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearNext() {
      if (this.typeCase_ == 5) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearPause() {
      if (this.typeCase_ == 4) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearPitch() {
      if (this.typeCase_ == 10) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearPlay() {
      if (this.typeCase_ == 3) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearQueue() {
      if (this.typeCase_ == 2) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearRemoveFromQueue() {
      if (this.typeCase_ == 7) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearSetQueueItemOptions() {
      if (this.typeCase_ == 9) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearSongMod() {
      if (this.typeCase_ == 14) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearStatus() {
      if (this.typeCase_ == 1) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearTempo() {
      if (this.typeCase_ == 11) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearTrackVolume() {
      if (this.typeCase_ == 12) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearType() {
      this.typeCase_ = 0;
      this.type_ = null;
   }

   public static ResponseOuterClass$Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeAddToQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 6 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 6;
   }

   private void mergeGroups(ResponseOuterClass$GroupsResponse value) {
      value.getClass();
      if (this.typeCase_ == 13 && this.type_ != ResponseOuterClass$GroupsResponse.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = ResponseOuterClass$GroupsResponse.newBuilder((ResponseOuterClass$GroupsResponse)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.build();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 13;
   }

   private void mergeMoveQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 8 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 8;
   }

   private void mergeNext(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 5 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 5;
   }

   private void mergePause(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 4 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 4;
   }

   private void mergePitch(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 10 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 10;
   }

   private void mergePlay(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 3 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 3;
   }

   private void mergeQueue(ResponseOuterClass$QueueResponse value) {
      value.getClass();
      if (this.typeCase_ == 2 && this.type_ != ResponseOuterClass$QueueResponse.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = ResponseOuterClass$QueueResponse.newBuilder((ResponseOuterClass$QueueResponse)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.build();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 2;
   }

   private void mergeRemoveFromQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 7 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 7;
   }

   private void mergeSetQueueItemOptions(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 9 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 9;
   }

   private void mergeSongMod(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 14 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 14;
   }

   private void mergeStatus(ResponseOuterClass$StatusResponse value) {
      value.getClass();
      if (this.typeCase_ == 1 && this.type_ != ResponseOuterClass$StatusResponse.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = ResponseOuterClass$StatusResponse.newBuilder((ResponseOuterClass$StatusResponse)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.build();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 1;
   }

   private void mergeTempo(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 11 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 11;
   }

   private void mergeTrackVolume(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 12 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 12;
   }

   public static PlayerResponseBuilder newBuilder() {
      return (PlayerResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ResponseOuterClass$Response parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$Response parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAddToQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 6;
   }

   private void setGroups(ResponseOuterClass$GroupsResponse value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 13;
   }

   private void setMoveQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 8;
   }

   private void setNext(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 5;
   }

   private void setPause(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 4;
   }

   private void setPitch(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 10;
   }

   private void setPlay(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 3;
   }

   private void setQueue(ResponseOuterClass$QueueResponse value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 2;
   }

   private void setRemoveFromQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 7;
   }

   private void setSetQueueItemOptions(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 9;
   }

   private void setSongMod(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 14;
   }

   private void setStatus(ResponseOuterClass$StatusResponse value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 1;
   }

   private void setTempo(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 11;
   }

   private void setTrackVolume(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 12;
   }

   public static void applyQueue(ResponseOuterClass$Response fieldVal, ResponseOuterClass$QueueResponse value) {
      fieldVal.setQueue(value);
   }

   public static void applyNext(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setNext(value);
   }

   public static void applyMoveQueue(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setMoveQueue(value);
   }

   public static void applyStatus(ResponseOuterClass$Response fieldVal, ResponseOuterClass$StatusResponse value) {
      fieldVal.setStatus(value);
   }

   public static void applyPause(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setPause(value);
   }

   public static void applyPlay(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setPlay(value);
   }

   public static void applyAddToQueue(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
         fieldVal.setAddToQueue(value);
   }

   public static void applyRemoveFromQueue(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setRemoveFromQueue(value);
   }

   public static void applyPitch(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setPitch(value);
   }

   public static void applyTempo(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setTempo(value);
   }

   public static void applyTrackVolume(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setTrackVolume(value);
   }

   public static void applySetQueueItemOptions(ResponseOuterClass$Response fieldVal, EmptyOuterClass$Empty value) {
      fieldVal.setSetQueueItemOptions(value);
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new ResponseOuterClass$Response();
      case NEW_BUILDER:
         return new PlayerResponseBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         Object[] objects = new Object[]{"type_", "typeCase_", ResponseOuterClass$StatusResponse.class, ResponseOuterClass$QueueResponse.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, ResponseOuterClass$GroupsResponse.class, EmptyOuterClass$Empty.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0001\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         // Parser is created lazily, checked again under the class lock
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

   public EmptyOuterClass$Empty getAddToQueue() {
      return this.typeCase_ == 6 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public ResponseOuterClass$GroupsResponse getGroups() {
      return this.typeCase_ == 13 ? (ResponseOuterClass$GroupsResponse)this.type_ : ResponseOuterClass$GroupsResponse.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getMoveQueue() {
      return this.typeCase_ == 8 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getNext() {
      return this.typeCase_ == 5 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getPause() {
      return this.typeCase_ == 4 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getPitch() {
      return this.typeCase_ == 10 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getPlay() {
      return this.typeCase_ == 3 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public ResponseOuterClass$QueueResponse getQueue() {
      return this.typeCase_ == 2 ? (ResponseOuterClass$QueueResponse)this.type_ : ResponseOuterClass$QueueResponse.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getRemoveFromQueue() {
      return this.typeCase_ == 7 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getSetQueueItemOptions() {
      return this.typeCase_ == 9 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getSongMod() {
      return this.typeCase_ == 14 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public ResponseOuterClass$StatusResponse getStatus() {
      return this.typeCase_ == 1 ? (ResponseOuterClass$StatusResponse)this.type_ : ResponseOuterClass$StatusResponse.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getTempo() {
      return this.typeCase_ == 11 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getTrackVolume() {
      return this.typeCase_ == 12 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public TypeCase getTypeCase() {
      return TypeCase.forNumber(this.typeCase_);
   }

   public boolean hasAddToQueue() {
      return this.typeCase_ == 6;
   }

   public boolean hasGroups() {
      return this.typeCase_ == 13;
   }

   public boolean hasMoveQueue() {
      return this.typeCase_ == 8;
   }

   public boolean hasNext() {
      return this.typeCase_ == 5;
   }

   public boolean hasPause() {
      return this.typeCase_ == 4;
   }

   public boolean hasPitch() {
      return this.typeCase_ == 10;
   }

   public boolean hasPlay() {
      return this.typeCase_ == 3;
   }

   public boolean hasQueue() {
      return this.typeCase_ == 2;
   }

   public boolean hasRemoveFromQueue() {
      return this.typeCase_ == 7;
   }

   public boolean hasSetQueueItemOptions() {
      return this.typeCase_ == 9;
   }

   public boolean hasSongMod() {
      return this.typeCase_ == 14;
   }

   public boolean hasStatus() {
      return this.typeCase_ == 1;
   }

   public boolean hasTempo() {
      return this.typeCase_ == 11;
   }

   public boolean hasTrackVolume() {
      return this.typeCase_ == 12;
   }

   public static PlayerResponseBuilder newBuilder(ResponseOuterClass$Response prototype) {
      return (PlayerResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static ResponseOuterClass$Response parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$Response parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static ResponseOuterClass$Response parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$Response parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static ResponseOuterClass$Response parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static ResponseOuterClass$Response parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }


   public static enum TypeCase {
      STATUS(1),
      QUEUE(2),
      PLAY(3),
      PAUSE(4),
      NEXT(5),
      ADDTOQUEUE(6),
      REMOVEFROMQUEUE(7),
      MOVEQUEUE(8),
      SETQUEUEITEMOPTIONS(9),
      PITCH(10),
      TEMPO(11),
      TRACKVOLUME(12),
      GROUPS(13),
      SONGMOD(14),
      TYPE_NOT_SET(0);

      private final int value;

      private TypeCase(int value) {
         this.value = value;
      }

      public static TypeCase forNumber(int value) {
         switch(value) {
         case 0:
            return TYPE_NOT_SET;
         case 1:
            return STATUS;
         case 2:
            return QUEUE;
         case 3:
            return PLAY;
         case 4:
            return PAUSE;
         case 5:
            return NEXT;
         case 6:
            return ADDTOQUEUE;
         case 7:
            return REMOVEFROMQUEUE;
         case 8:
            return MOVEQUEUE;
         case 9:
            return SETQUEUEITEMOPTIONS;
         case 10:
            return PITCH;
         case 11:
            return TEMPO;
         case 12:
            return TRACKVOLUME;
         case 13:
            return GROUPS;
         case 14:
            return SONGMOD;
         default:
            return null;
         }
      }

      public int getNumber() {
         return this.value;
      }

      @Deprecated
      public static TypeCase valueOf(int value) {
         return forNumber(value);
      }
   }

   static {
      ResponseOuterClass$Response instance = new ResponseOuterClass$Response();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$Response.class, instance);
   }
}
