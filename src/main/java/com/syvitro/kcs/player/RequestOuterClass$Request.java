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
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;
import unnamed.ScopeResolver;

public final class RequestOuterClass$Request extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int ADDTOQUEUE_FIELD_NUMBER = 6;
   public static final int GROUPS_FIELD_NUMBER = 13;
   public static final int MOVEQUEUE_FIELD_NUMBER = 8;
   public static final int NEXT_FIELD_NUMBER = 5;
   private static final RequestOuterClass$Request DEFAULT_INSTANCE;
   public static final int PAUSE_FIELD_NUMBER = 4;
   private static volatile Parser PARSER;
   public static final int PITCH_FIELD_NUMBER = 10;
   public static final int PLAY_FIELD_NUMBER = 3;
   public static final int QUEUE_FIELD_NUMBER = 2;
   public static final int REMOVEFROMQUEUE_FIELD_NUMBER = 7;
   public static final int SETQUEUEITEMOPTIONS_FIELD_NUMBER = 9;
   public static final int SONGMOD_FIELD_NUMBER = 14;
   public static final int STATUS_FIELD_NUMBER = 1;
   public static final int TEMPO_FIELD_NUMBER = 11;
   public static final int TRACKVOLUME_FIELD_NUMBER = 12;
   // Value of the "type" oneof; typeCase_ holds the field number that is set (0 when none).
   private Object type_;
   private int typeCase_ = 0;

   static {
      RequestOuterClass$Request defaultInstance = new RequestOuterClass$Request();
      DEFAULT_INSTANCE = defaultInstance;
      GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$Request.class, defaultInstance);
   }

   private RequestOuterClass$Request() {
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

   public static RequestOuterClass$Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   private void mergeAddToQueue(RequestOuterClass$AddToQueueRequest value) {
      value.getClass();
      if (this.typeCase_ == 6 && this.type_ != RequestOuterClass$AddToQueueRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$AddToQueueRequest.newBuilder((RequestOuterClass$AddToQueueRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 6;
   }

   private void mergeGroups(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 13 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 13;
   }

   private void mergeMoveQueue(RequestOuterClass$MoveInQueueRequest value) {
      value.getClass();
      if (this.typeCase_ == 8 && this.type_ != RequestOuterClass$MoveInQueueRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$MoveInQueueRequest.newBuilder((RequestOuterClass$MoveInQueueRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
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

   private void mergePitch(RequestOuterClass$PitchRequest value) {
      value.getClass();
      if (this.typeCase_ == 10 && this.type_ != RequestOuterClass$PitchRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$PitchRequest.newBuilder((RequestOuterClass$PitchRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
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

   private void mergeQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 2 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 2;
   }

   private void mergeRemoveFromQueue(RequestOuterClass$RemoveFromQueueRequest value) {
      value.getClass();
      if (this.typeCase_ == 7 && this.type_ != RequestOuterClass$RemoveFromQueueRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$RemoveFromQueueRequest.newBuilder((RequestOuterClass$RemoveFromQueueRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 7;
   }

   private void mergeSetQueueItemOptions(RequestOuterClass$SetQueueItemOptionsRequest value) {
      value.getClass();
      if (this.typeCase_ == 9 && this.type_ != RequestOuterClass$SetQueueItemOptionsRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$SetQueueItemOptionsRequest.newBuilder((RequestOuterClass$SetQueueItemOptionsRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 9;
   }

   private void mergeSongMod(RequestOuterClass$SongModRequest value) {
      value.getClass();
      if (this.typeCase_ == 14 && this.type_ != RequestOuterClass$SongModRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$SongModRequest.newBuilder((RequestOuterClass$SongModRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 14;
   }

   private void mergeStatus(EmptyOuterClass$Empty value) {
      value.getClass();
      if (this.typeCase_ == 1 && this.type_ != EmptyOuterClass$Empty.getDefaultInstance()) {
         this.type_ = ScopeResolver.merge((EmptyOuterClass$Empty)this.type_, value);
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 1;
   }

   private void mergeTempo(RequestOuterClass$TempoRequest value) {
      value.getClass();
      if (this.typeCase_ == 11 && this.type_ != RequestOuterClass$TempoRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$TempoRequest.newBuilder((RequestOuterClass$TempoRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 11;
   }

   private void mergeTrackVolume(RequestOuterClass$TrackVolumeRequest value) {
      value.getClass();
      if (this.typeCase_ == 12 && this.type_ != RequestOuterClass$TrackVolumeRequest.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = RequestOuterClass$TrackVolumeRequest.newBuilder((RequestOuterClass$TrackVolumeRequest)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 12;
   }

   public static PlayerRequestBuilder newBuilder() {
      return (PlayerRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static RequestOuterClass$Request parseDelimitedFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$Request parseFrom(ByteBuffer data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setAddToQueue(RequestOuterClass$AddToQueueRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 6;
   }

   private void setGroups(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 13;
   }

   private void setMoveQueue(RequestOuterClass$MoveInQueueRequest value) {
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

   private void setPitch(RequestOuterClass$PitchRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 10;
   }

   private void setPlay(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 3;
   }

   private void setQueue(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 2;
   }

   private void setRemoveFromQueue(RequestOuterClass$RemoveFromQueueRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 7;
   }

   private void setSetQueueItemOptions(RequestOuterClass$SetQueueItemOptionsRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 9;
   }

   private void setSongMod(RequestOuterClass$SongModRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 14;
   }

   private void setStatus(EmptyOuterClass$Empty value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 1;
   }

   private void setTempo(RequestOuterClass$TempoRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 11;
   }

   private void setTrackVolume(RequestOuterClass$TrackVolumeRequest value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 12;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new RequestOuterClass$Request();
      case NEW_BUILDER:
         return new PlayerRequestBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         // Field names and message classes of the oneof, in the order the schema string refers to them.
         Object[] objects = new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class, RequestOuterClass$AddToQueueRequest.class, RequestOuterClass$RemoveFromQueueRequest.class, RequestOuterClass$MoveInQueueRequest.class, RequestOuterClass$SetQueueItemOptionsRequest.class, RequestOuterClass$PitchRequest.class, RequestOuterClass$TempoRequest.class, RequestOuterClass$TrackVolumeRequest.class, EmptyOuterClass$Empty.class, RequestOuterClass$SongModRequest.class};
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u000e\u0001\u0000\u0001\u000e\u000e\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000\u000b<\u0000\f<\u0000\r<\u0000\u000e<\u0000", objects);
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized (RequestOuterClass$Request.class) {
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

   public RequestOuterClass$AddToQueueRequest getAddToQueue() {
      return this.typeCase_ == 6 ? (RequestOuterClass$AddToQueueRequest)this.type_ : RequestOuterClass$AddToQueueRequest.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getGroups() {
      return this.typeCase_ == 13 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public RequestOuterClass$MoveInQueueRequest getMoveQueue() {
      return this.typeCase_ == 8 ? (RequestOuterClass$MoveInQueueRequest)this.type_ : RequestOuterClass$MoveInQueueRequest.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getNext() {
      return this.typeCase_ == 5 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getPause() {
      return this.typeCase_ == 4 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public RequestOuterClass$PitchRequest getPitch() {
      return this.typeCase_ == 10 ? (RequestOuterClass$PitchRequest)this.type_ : RequestOuterClass$PitchRequest.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getPlay() {
      return this.typeCase_ == 3 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getQueue() {
      return this.typeCase_ == 2 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public RequestOuterClass$RemoveFromQueueRequest getRemoveFromQueue() {
      return this.typeCase_ == 7 ? (RequestOuterClass$RemoveFromQueueRequest)this.type_ : RequestOuterClass$RemoveFromQueueRequest.getDefaultInstance();
   }

   public RequestOuterClass$SetQueueItemOptionsRequest getSetQueueItemOptions() {
      return this.typeCase_ == 9 ? (RequestOuterClass$SetQueueItemOptionsRequest)this.type_ : RequestOuterClass$SetQueueItemOptionsRequest.getDefaultInstance();
   }

   public RequestOuterClass$SongModRequest getSongMod() {
      return this.typeCase_ == 14 ? (RequestOuterClass$SongModRequest)this.type_ : RequestOuterClass$SongModRequest.getDefaultInstance();
   }

   public EmptyOuterClass$Empty getStatus() {
      return this.typeCase_ == 1 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public RequestOuterClass$TempoRequest getTempo() {
      return this.typeCase_ == 11 ? (RequestOuterClass$TempoRequest)this.type_ : RequestOuterClass$TempoRequest.getDefaultInstance();
   }

   public RequestOuterClass$TrackVolumeRequest getTrackVolume() {
      return this.typeCase_ == 12 ? (RequestOuterClass$TrackVolumeRequest)this.type_ : RequestOuterClass$TrackVolumeRequest.getDefaultInstance();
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

   public static PlayerRequestBuilder newBuilder(RequestOuterClass$Request prototype) {
      return (PlayerRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static RequestOuterClass$Request parseDelimitedFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(ByteBuffer data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$Request parseFrom(ByteString data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(byte[] data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static RequestOuterClass$Request parseFrom(byte[] data, ExtensionRegistryLite extensionRegistry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(InputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$Request parseFrom(InputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, extensionRegistry);
   }

   public static RequestOuterClass$Request parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static RequestOuterClass$Request parseFrom(CodedInputStream input, ExtensionRegistryLite extensionRegistry) throws java.io.IOException {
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

      public static TypeCase forNumber(int number) {
         if (number == 0) {
            return TYPE_NOT_SET;
         } else {
            switch(number) {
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
      }

      @Deprecated
      public static TypeCase valueOf(int number) {
         return forNumber(number);
      }

      public int getNumber() {
         return this.value;
      }
   }
}
