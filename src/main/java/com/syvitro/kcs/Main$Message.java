package com.syvitro.kcs;

import com.google.protobuf.ByteString;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.syvitro.kcs.activity.EventOuterClass$Event;
import com.syvitro.kcs.activity.ResponseOuterClass$Response;
import com.syvitro.kcs.models.ErrorOuterClass$Error;
import com.syvitro.kcs.models.NotificationOuterClass$Notification;
import com.syvitro.kcs.remote.RequestOuterClass$Request;

import java.io.InputStream;
import java.nio.ByteBuffer;

import com.google.protobuf.Parser;
import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.Parser;
import com.google.protobuf.MessageLiteOrBuilder;

public final class Main$Message extends GeneratedMessageLite implements MessageLiteOrBuilder {
   public static final int EVENT_FIELD_NUMBER = 3;
   private static final Main$Message DEFAULT_INSTANCE;
   public static final int REQUEST_FIELD_NUMBER = 1;
   public static final int RESPONSE_FIELD_NUMBER = 2;
   private static volatile Parser PARSER;
   private Object type_;
   private int typeCase_ = 0;

   static {
      Main$Message instance = new Main$Message();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(Main$Message.class, instance);
   }

   private Main$Message() {
   }

   private void clearEvent() {
      if (this.typeCase_ == 3) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearRequest() {
      if (this.typeCase_ == 1) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearResponse() {
      if (this.typeCase_ == 2) {
         this.typeCase_ = 0;
         this.type_ = null;
      }

   }

   private void clearType() {
      this.typeCase_ = 0;
      this.type_ = null;
   }

   public static void setEventOn(Main$Message message, Main$Message.Event event) {
      message.setEvent(event);
   }

   public static void setRequestOn(Main$Message message, Main$Message.Request request) {
      message.setRequest(request);
   }

   public static Main$Message getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setResponseOn(Main$Message message, Main$Message.Response response) {
      message.setResponse(response);
   }

   private void mergeEvent(Main$Message.Event value) {
      value.getClass();
      if (this.typeCase_ == 3 && this.type_ != Main$Message.Event.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Main$Message.Event.newBuilder((Main$Message.Event)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 3;
   }

   private void mergeRequest(Main$Message.Request value) {
      value.getClass();
      if (this.typeCase_ == 1 && this.type_ != Main$Message.Request.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Main$Message.Request.newBuilder((Main$Message.Request)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 1;
   }

   private void mergeResponse(Main$Message.Response value) {
      value.getClass();
      if (this.typeCase_ == 2 && this.type_ != Main$Message.Response.getDefaultInstance()) {
         GeneratedMessageLite.Builder builder = Main$Message.Response.newBuilder((Main$Message.Response)this.type_);
         builder.mergeFrom(value);
         this.type_ = builder.buildPartial();
      } else {
         this.type_ = value;
      }

      this.typeCase_ = 2;
   }

   public static MessageBuilder newBuilder() {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static Main$Message parseDelimitedFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
   }

   public static Main$Message parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   private void setEvent(Main$Message.Event value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 3;
   }

   private void setRequest(Main$Message.Request value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 1;
   }

   private void setResponse(Main$Message.Response value) {
      value.getClass();
      this.type_ = value;
      this.typeCase_ = 2;
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch(method) {
      case NEW_MUTABLE_INSTANCE:
         return new Main$Message();
      case NEW_BUILDER:
         return new MessageBuilder(DEFAULT_INSTANCE);
      case BUILD_MESSAGE_INFO:
         return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0003\u0001\u0000\u0001\u0003\u0003\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000", new Object[]{"type_", "typeCase_", Main$Message.Request.class, Main$Message.Response.class, Main$Message.Event.class});
      case GET_DEFAULT_INSTANCE:
         return DEFAULT_INSTANCE;
      case GET_PARSER:
         Parser parser = PARSER;
         if (parser == null) {
            synchronized(Main$Message.class) {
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

   public Main$Message.Event getEvent() {
      return this.typeCase_ == 3 ? (Main$Message.Event)this.type_ : Main$Message.Event.getDefaultInstance();
   }

   public Main$Message.Request getRequest() {
      return this.typeCase_ == 1 ? (Main$Message.Request)this.type_ : Main$Message.Request.getDefaultInstance();
   }

   public Main$Message.Response getResponse() {
      return this.typeCase_ == 2 ? (Main$Message.Response)this.type_ : Main$Message.Response.getDefaultInstance();
   }

   public Main$Message.TypeCase getTypeCase() {
      return Main$Message.TypeCase.forNumber(this.typeCase_);
   }

   public boolean hasEvent() {
      return this.typeCase_ == 3;
   }

   public boolean hasRequest() {
      return this.typeCase_ == 1;
   }

   public boolean hasResponse() {
      return this.typeCase_ == 2;
   }

   public static MessageBuilder newBuilder(Main$Message message) {
      return (MessageBuilder)DEFAULT_INSTANCE.createBuilder(message);
   }

   public static Main$Message parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
      return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Main$Message parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
   }

   public static Main$Message parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
   }

   public static Main$Message parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
   }

   public static Main$Message parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
   }

   public static Main$Message parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
   }

   public static Main$Message parseFrom(InputStream stream) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
   }

   public static Main$Message parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
   }

   public static Main$Message parseFrom(CodedInputStream input) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
   }

   public static Main$Message parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
      return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
   }

   public enum TypeCase {
      REQUEST(1),
      RESPONSE(2),
      EVENT(3),
      TYPE_NOT_SET(0);

      private final int value;

      TypeCase(int value) {
         this.value = value;
      }

      public static Main$Message.TypeCase forNumber(int number) {
         return number != 0 ? (number != 1 ? (number != 2 ? (number != 3 ? null : EVENT) : RESPONSE) : REQUEST) : TYPE_NOT_SET;
      }

      public int getNumber() {
         return this.value;
      }

      @Deprecated
      public static Main$Message.TypeCase valueOf(int number) {
         return forNumber(number);
      }
   }

   public static final class Event extends GeneratedMessageLite implements MessageLiteOrBuilder {
      public static final int ACTIVITY_FIELD_NUMBER = 7;
      private static final Main$Message.Event DEFAULT_INSTANCE;
      public static final int NOTIFICATION_FIELD_NUMBER = 4;
      private static volatile Parser PARSER;
      public static final int PLAYER_FIELD_NUMBER = 2;
      public static final int QUIZ_FIELD_NUMBER = 5;
      public static final int REMOTE_FIELD_NUMBER = 3;
      public static final int SING_FIELD_NUMBER = 6;
      public static final int SOCKET_FIELD_NUMBER = 1;
      private Object type_;
      private int typeCase_ = 0;

      static {
         Main$Message.Event instance = new Main$Message.Event();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(Main$Message.Event.class, instance);
      }

      private Event() {
      }

      private void clearActivity() {
         if (this.typeCase_ == 7) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearNotification() {
         if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearPlayer() {
         if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearQuiz() {
         if (this.typeCase_ == 5) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearRemote() {
         if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearSing() {
         if (this.typeCase_ == 6) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearSocket() {
         if (this.typeCase_ == 1) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearType() {
         this.typeCase_ = 0;
         this.type_ = null;
      }

      public static void setActivityOn(Main$Message.Event event, EventOuterClass$Event activity) {
         event.setActivity(activity);
      }

      public static void setPlayerOn(Main$Message.Event event, com.syvitro.kcs.player.EventOuterClass$Event player) {
         event.setPlayer(player);
      }

      public static Main$Message.Event getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static void setQuizOn(Main$Message.Event event, com.syvitro.kcs.quiz.EventOuterClass$Event quiz) {
         event.setQuiz(quiz);
      }

      public static void setSingOn(Main$Message.Event event, com.syvitro.kcs.sing.EventOuterClass$Event sing) {
         event.setSing(sing);
      }

      private void mergeActivity(EventOuterClass$Event value) {
         value.getClass();
         if (this.typeCase_ == 7 && this.type_ != EventOuterClass$Event.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = EventOuterClass$Event.newBuilder((EventOuterClass$Event)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 7;
      }

      private void mergeNotification(NotificationOuterClass$Notification value) {
         value.getClass();
         if (this.typeCase_ == 4 && this.type_ != NotificationOuterClass$Notification.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = NotificationOuterClass$Notification.newBuilder((NotificationOuterClass$Notification)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 4;
      }

      private void mergePlayer(com.syvitro.kcs.player.EventOuterClass$Event value) {
         value.getClass();
         if (this.typeCase_ == 2 && this.type_ != com.syvitro.kcs.player.EventOuterClass$Event.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.player.EventOuterClass$Event.newBuilder((com.syvitro.kcs.player.EventOuterClass$Event)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 2;
      }

      private void mergeQuiz(com.syvitro.kcs.quiz.EventOuterClass$Event value) {
         value.getClass();
         if (this.typeCase_ == 5 && this.type_ != com.syvitro.kcs.quiz.EventOuterClass$Event.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.quiz.EventOuterClass$Event.newBuilder((com.syvitro.kcs.quiz.EventOuterClass$Event)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 5;
      }

      private void mergeRemote(com.syvitro.kcs.remote.EventOuterClass$Event value) {
         value.getClass();
         if (this.typeCase_ == 3 && this.type_ != com.syvitro.kcs.remote.EventOuterClass$Event.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.remote.EventOuterClass$Event.newBuilder((com.syvitro.kcs.remote.EventOuterClass$Event)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 3;
      }

      private void mergeSing(com.syvitro.kcs.sing.EventOuterClass$Event value) {
         value.getClass();
         if (this.typeCase_ == 6 && this.type_ != com.syvitro.kcs.sing.EventOuterClass$Event.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.sing.EventOuterClass$Event.newBuilder((com.syvitro.kcs.sing.EventOuterClass$Event)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 6;
      }

      private void mergeSocket(com.syvitro.kcs.socket.EventOuterClass$Event value) {
         value.getClass();
         if (this.typeCase_ == 1 && this.type_ != com.syvitro.kcs.socket.EventOuterClass$Event.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.socket.EventOuterClass$Event.newBuilder((com.syvitro.kcs.socket.EventOuterClass$Event)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 1;
      }

      public static EventBuilder newBuilder() {
         return (EventBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Main$Message.Event parseDelimitedFrom(InputStream stream) throws java.io.IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
      }

      public static Main$Message.Event parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setActivity(EventOuterClass$Event value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 7;
      }

      private void setNotification(NotificationOuterClass$Notification value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 4;
      }

      private void setPlayer(com.syvitro.kcs.player.EventOuterClass$Event value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 2;
      }

      private void setQuiz(com.syvitro.kcs.quiz.EventOuterClass$Event value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 5;
      }

      private void setRemote(com.syvitro.kcs.remote.EventOuterClass$Event value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 3;
      }

      private void setSing(com.syvitro.kcs.sing.EventOuterClass$Event value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 6;
      }

      private void setSocket(com.syvitro.kcs.socket.EventOuterClass$Event value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 1;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Main$Message.Event();
         case NEW_BUILDER:
            return new EventBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0007\u0001\u0000\u0001\u0007\u0007\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000", new Object[]{"type_", "typeCase_", com.syvitro.kcs.socket.EventOuterClass$Event.class, com.syvitro.kcs.player.EventOuterClass$Event.class, com.syvitro.kcs.remote.EventOuterClass$Event.class, NotificationOuterClass$Notification.class, com.syvitro.kcs.quiz.EventOuterClass$Event.class, com.syvitro.kcs.sing.EventOuterClass$Event.class, EventOuterClass$Event.class});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Main$Message.Event.class) {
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

      public EventOuterClass$Event getActivity() {
         return this.typeCase_ == 7 ? (EventOuterClass$Event)this.type_ : EventOuterClass$Event.getDefaultInstance();
      }

      public NotificationOuterClass$Notification getNotification() {
         return this.typeCase_ == 4 ? (NotificationOuterClass$Notification)this.type_ : NotificationOuterClass$Notification.getDefaultInstance();
      }

      public com.syvitro.kcs.player.EventOuterClass$Event getPlayer() {
         return this.typeCase_ == 2 ? (com.syvitro.kcs.player.EventOuterClass$Event)this.type_ : com.syvitro.kcs.player.EventOuterClass$Event.getDefaultInstance();
      }

      public com.syvitro.kcs.quiz.EventOuterClass$Event getQuiz() {
         return this.typeCase_ == 5 ? (com.syvitro.kcs.quiz.EventOuterClass$Event)this.type_ : com.syvitro.kcs.quiz.EventOuterClass$Event.getDefaultInstance();
      }

      public com.syvitro.kcs.remote.EventOuterClass$Event getRemote() {
         return this.typeCase_ == 3 ? (com.syvitro.kcs.remote.EventOuterClass$Event)this.type_ : com.syvitro.kcs.remote.EventOuterClass$Event.getDefaultInstance();
      }

      public com.syvitro.kcs.sing.EventOuterClass$Event getSing() {
         return this.typeCase_ == 6 ? (com.syvitro.kcs.sing.EventOuterClass$Event)this.type_ : com.syvitro.kcs.sing.EventOuterClass$Event.getDefaultInstance();
      }

      public com.syvitro.kcs.socket.EventOuterClass$Event getSocket() {
         return this.typeCase_ == 1 ? (com.syvitro.kcs.socket.EventOuterClass$Event)this.type_ : com.syvitro.kcs.socket.EventOuterClass$Event.getDefaultInstance();
      }

      public Main$Message.Event.TypeCase getTypeCase() {
         return Main$Message.Event.TypeCase.forNumber(this.typeCase_);
      }

      public boolean hasActivity() {
         return this.typeCase_ == 7;
      }

      public boolean hasNotification() {
         return this.typeCase_ == 4;
      }

      public boolean hasPlayer() {
         return this.typeCase_ == 2;
      }

      public boolean hasQuiz() {
         return this.typeCase_ == 5;
      }

      public boolean hasRemote() {
         return this.typeCase_ == 3;
      }

      public boolean hasSing() {
         return this.typeCase_ == 6;
      }

      public boolean hasSocket() {
         return this.typeCase_ == 1;
      }

      public static EventBuilder newBuilder(Main$Message.Event event) {
         return (EventBuilder)DEFAULT_INSTANCE.createBuilder(event);
      }

      public static Main$Message.Event parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Main$Message.Event parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
      }

      public static Main$Message.Event parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Main$Message.Event parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static Main$Message.Event parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
      }

      public static Main$Message.Event parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
      }

      public static Main$Message.Event parseFrom(InputStream stream) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
      }

      public static Main$Message.Event parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Main$Message.Event parseFrom(CodedInputStream input) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Main$Message.Event parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public enum TypeCase {
         SOCKET(1),
         PLAYER(2),
         REMOTE(3),
         NOTIFICATION(4),
         QUIZ(5),
         SING(6),
         ACTIVITY(7),
         TYPE_NOT_SET(0);

         private final int value;

         TypeCase(int value) {
            this.value = value;
         }

         public static Main$Message.Event.TypeCase forNumber(int number) {
            switch(number) {
            case 0:
               return TYPE_NOT_SET;
            case 1:
               return SOCKET;
            case 2:
               return PLAYER;
            case 3:
               return REMOTE;
            case 4:
               return NOTIFICATION;
            case 5:
               return QUIZ;
            case 6:
               return SING;
            case 7:
               return ACTIVITY;
            default:
               return null;
            }
         }

         public int getNumber() {
            return this.value;
         }

         @Deprecated
         public static Main$Message.Event.TypeCase valueOf(int number) {
            return forNumber(number);
         }
      }
   }

   public static final class Request extends GeneratedMessageLite implements MessageLiteOrBuilder {
      public static final int ACTIVITY_FIELD_NUMBER = 9;
      public static final int AUTH_FIELD_NUMBER = 8;
      public static final int BUSINESS_FIELD_NUMBER = 6;
      private static final Main$Message.Request DEFAULT_INSTANCE;
      public static final int ID_FIELD_NUMBER = 1;
      private static volatile Parser PARSER;
      public static final int PLAYER_FIELD_NUMBER = 3;
      public static final int QUIZ_FIELD_NUMBER = 7;
      public static final int REMOTE_FIELD_NUMBER = 4;
      public static final int SOCIAL_FIELD_NUMBER = 5;
      public static final int SOCKET_FIELD_NUMBER = 2;
      private long id_;
      private Object type_;
      private int typeCase_ = 0;

      static {
         Main$Message.Request instance = new Main$Message.Request();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(Main$Message.Request.class, instance);
      }

      private Request() {
      }

      private void clearActivity() {
         if (this.typeCase_ == 9) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearAuth() {
         if (this.typeCase_ == 8) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearBusiness() {
         if (this.typeCase_ == 6) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearId() {
         this.id_ = 0L;
      }

      private void clearPlayer() {
         if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearQuiz() {
         if (this.typeCase_ == 7) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearRemote() {
         if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearSocial() {
         if (this.typeCase_ == 5) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearSocket() {
         if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearType() {
         this.typeCase_ = 0;
         this.type_ = null;
      }

      public static void setIdOn(Main$Message.Request request, long id) {
         request.setId(id);
      }

      public static void setRemoteOn(Main$Message.Request request, RequestOuterClass$Request remote) {
         request.setRemote(remote);
      }

      public static Main$Message.Request getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      private void mergeActivity(com.syvitro.kcs.activity.RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 9 && this.type_ != com.syvitro.kcs.activity.RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.activity.RequestOuterClass$Request.newBuilder((com.syvitro.kcs.activity.RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 9;
      }

      private void mergeAuth(com.syvitro.kcs.auth.RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 8 && this.type_ != com.syvitro.kcs.auth.RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.auth.RequestOuterClass$Request.newBuilder((com.syvitro.kcs.auth.RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 8;
      }

      private void mergeBusiness(business.RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 6 && this.type_ != business.RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = business.RequestOuterClass$Request.newBuilder((business.RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 6;
      }

      private void mergePlayer(com.syvitro.kcs.player.RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 3 && this.type_ != com.syvitro.kcs.player.RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.player.RequestOuterClass$Request.newBuilder((com.syvitro.kcs.player.RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 3;
      }

      private void mergeQuiz(com.syvitro.kcs.quiz.RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 7 && this.type_ != com.syvitro.kcs.quiz.RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.quiz.RequestOuterClass$Request.newBuilder((com.syvitro.kcs.quiz.RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 7;
      }

      private void mergeRemote(RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 4 && this.type_ != RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = RequestOuterClass$Request.newBuilder((RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 4;
      }

      private void mergeSocial(com.syvitro.kcs.social.RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 5 && this.type_ != com.syvitro.kcs.social.RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.social.RequestOuterClass$Request.newBuilder((com.syvitro.kcs.social.RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 5;
      }

      private void mergeSocket(com.syvitro.kcs.socket.RequestOuterClass$Request value) {
         value.getClass();
         if (this.typeCase_ == 2 && this.type_ != com.syvitro.kcs.socket.RequestOuterClass$Request.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.socket.RequestOuterClass$Request.newBuilder((com.syvitro.kcs.socket.RequestOuterClass$Request)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 2;
      }

      public static RequestBuilder newBuilder() {
         return (RequestBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Main$Message.Request parseDelimitedFrom(InputStream stream) throws java.io.IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
      }

      public static Main$Message.Request parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setActivity(com.syvitro.kcs.activity.RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 9;
      }

      private void setAuth(com.syvitro.kcs.auth.RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 8;
      }

      private void setBusiness(business.RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 6;
      }

      private void setId(long value) {
         this.id_ = value;
      }

      private void setPlayer(com.syvitro.kcs.player.RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 3;
      }

      private void setQuiz(com.syvitro.kcs.quiz.RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 7;
      }

      private void setRemote(RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 4;
      }

      private void setSocial(com.syvitro.kcs.social.RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 5;
      }

      private void setSocket(com.syvitro.kcs.socket.RequestOuterClass$Request value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 2;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Main$Message.Request();
         case NEW_BUILDER:
            return new RequestBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\t\u0001\u0000\u0001\t\t\u0000\u0000\u0000\u0001\u0003\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000", new Object[]{"type_", "typeCase_", "id_", com.syvitro.kcs.socket.RequestOuterClass$Request.class, com.syvitro.kcs.player.RequestOuterClass$Request.class, RequestOuterClass$Request.class, com.syvitro.kcs.social.RequestOuterClass$Request.class, business.RequestOuterClass$Request.class, com.syvitro.kcs.quiz.RequestOuterClass$Request.class, com.syvitro.kcs.auth.RequestOuterClass$Request.class, com.syvitro.kcs.activity.RequestOuterClass$Request.class});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Main$Message.Request.class) {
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

      public com.syvitro.kcs.activity.RequestOuterClass$Request getActivity() {
         return this.typeCase_ == 9 ? (com.syvitro.kcs.activity.RequestOuterClass$Request)this.type_ : com.syvitro.kcs.activity.RequestOuterClass$Request.getDefaultInstance();
      }

      public com.syvitro.kcs.auth.RequestOuterClass$Request getAuth() {
         return this.typeCase_ == 8 ? (com.syvitro.kcs.auth.RequestOuterClass$Request)this.type_ : com.syvitro.kcs.auth.RequestOuterClass$Request.getDefaultInstance();
      }

      public business.RequestOuterClass$Request getBusiness() {
         return this.typeCase_ == 6 ? (business.RequestOuterClass$Request)this.type_ : business.RequestOuterClass$Request.getDefaultInstance();
      }

      public long getId() {
         return this.id_;
      }

      public com.syvitro.kcs.player.RequestOuterClass$Request getPlayer() {
         return this.typeCase_ == 3 ? (com.syvitro.kcs.player.RequestOuterClass$Request)this.type_ : com.syvitro.kcs.player.RequestOuterClass$Request.getDefaultInstance();
      }

      public com.syvitro.kcs.quiz.RequestOuterClass$Request getQuiz() {
         return this.typeCase_ == 7 ? (com.syvitro.kcs.quiz.RequestOuterClass$Request)this.type_ : com.syvitro.kcs.quiz.RequestOuterClass$Request.getDefaultInstance();
      }

      public RequestOuterClass$Request getRemote() {
         return this.typeCase_ == 4 ? (RequestOuterClass$Request)this.type_ : RequestOuterClass$Request.getDefaultInstance();
      }

      public com.syvitro.kcs.social.RequestOuterClass$Request getSocial() {
         return this.typeCase_ == 5 ? (com.syvitro.kcs.social.RequestOuterClass$Request)this.type_ : com.syvitro.kcs.social.RequestOuterClass$Request.getDefaultInstance();
      }

      public com.syvitro.kcs.socket.RequestOuterClass$Request getSocket() {
         return this.typeCase_ == 2 ? (com.syvitro.kcs.socket.RequestOuterClass$Request)this.type_ : com.syvitro.kcs.socket.RequestOuterClass$Request.getDefaultInstance();
      }

      public Main$Message.Request.TypeCase getTypeCase() {
         return Main$Message.Request.TypeCase.forNumber(this.typeCase_);
      }

      public boolean hasActivity() {
         return this.typeCase_ == 9;
      }

      public boolean hasAuth() {
         return this.typeCase_ == 8;
      }

      public boolean hasBusiness() {
         return this.typeCase_ == 6;
      }

      public boolean hasPlayer() {
         return this.typeCase_ == 3;
      }

      public boolean hasQuiz() {
         return this.typeCase_ == 7;
      }

      public boolean hasRemote() {
         return this.typeCase_ == 4;
      }

      public boolean hasSocial() {
         return this.typeCase_ == 5;
      }

      public boolean hasSocket() {
         return this.typeCase_ == 2;
      }

      public static RequestBuilder newBuilder(Main$Message.Request request) {
         return (RequestBuilder)DEFAULT_INSTANCE.createBuilder(request);
      }

      public static Main$Message.Request parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Main$Message.Request parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
      }

      public static Main$Message.Request parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Main$Message.Request parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static Main$Message.Request parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
      }

      public static Main$Message.Request parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
      }

      public static Main$Message.Request parseFrom(InputStream stream) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
      }

      public static Main$Message.Request parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Main$Message.Request parseFrom(CodedInputStream input) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Main$Message.Request parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public enum TypeCase {
         SOCKET(2),
         PLAYER(3),
         REMOTE(4),
         SOCIAL(5),
         BUSINESS(6),
         QUIZ(7),
         AUTH(8),
         ACTIVITY(9),
         TYPE_NOT_SET(0);

         private final int value;

         TypeCase(int value) {
            this.value = value;
         }

         public static Main$Message.Request.TypeCase forNumber(int number) {
            if (number != 0) {
               switch(number) {
               case 2:
                  return SOCKET;
               case 3:
                  return PLAYER;
               case 4:
                  return REMOTE;
               case 5:
                  return SOCIAL;
               case 6:
                  return BUSINESS;
               case 7:
                  return QUIZ;
               case 8:
                  return AUTH;
               case 9:
                  return ACTIVITY;
               default:
                  return null;
               }
            } else {
               return TYPE_NOT_SET;
            }
         }

         public int getNumber() {
            return this.value;
         }

         @Deprecated
         public static Main$Message.Request.TypeCase valueOf(int number) {
            return forNumber(number);
         }
      }
   }

   public static final class Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
      public static final int ACTIVITY_FIELD_NUMBER = 10;
      public static final int AUTH_FIELD_NUMBER = 9;
      public static final int BUSINESS_FIELD_NUMBER = 7;
      private static final Main$Message.Response DEFAULT_INSTANCE;
      public static final int ERROR_FIELD_NUMBER = 2;
      public static final int ID_FIELD_NUMBER = 1;
      private static volatile Parser PARSER;
      public static final int PLAYER_FIELD_NUMBER = 4;
      public static final int QUIZ_FIELD_NUMBER = 8;
      public static final int REMOTE_FIELD_NUMBER = 5;
      public static final int SOCIAL_FIELD_NUMBER = 6;
      public static final int SOCKET_FIELD_NUMBER = 3;
      private long id_;
      private Object type_;
      private int typeCase_ = 0;

      static {
         Main$Message.Response instance = new Main$Message.Response();
         DEFAULT_INSTANCE = instance;
         GeneratedMessageLite.registerDefaultInstance(Main$Message.Response.class, instance);
      }

      private Response() {
      }

      private void clearActivity() {
         if (this.typeCase_ == 10) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearAuth() {
         if (this.typeCase_ == 9) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearBusiness() {
         if (this.typeCase_ == 7) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearError() {
         if (this.typeCase_ == 2) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearId() {
         this.id_ = 0L;
      }

      private void clearPlayer() {
         if (this.typeCase_ == 4) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearQuiz() {
         if (this.typeCase_ == 8) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearRemote() {
         if (this.typeCase_ == 5) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearSocial() {
         if (this.typeCase_ == 6) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearSocket() {
         if (this.typeCase_ == 3) {
            this.typeCase_ = 0;
            this.type_ = null;
         }

      }

      private void clearType() {
         this.typeCase_ = 0;
         this.type_ = null;
      }

      public static void setActivityOn(Main$Message.Response response, ResponseOuterClass$Response activity) {
         response.setActivity(activity);
      }

      public static void setAuthOn(Main$Message.Response response, com.syvitro.kcs.auth.ResponseOuterClass$Response auth) {
         response.setAuth(auth);
      }

      public static Main$Message.Response getDefaultInstance() {
         return DEFAULT_INSTANCE;
      }

      public static void setErrorOn(Main$Message.Response response, ErrorOuterClass$Error error) {
         response.setError(error);
      }

      public static void setIdOn(Main$Message.Response response, long id) {
         response.setId(id);
      }

      public static void setPlayerOn(Main$Message.Response response, com.syvitro.kcs.player.ResponseOuterClass$Response player) {
         response.setPlayer(player);
      }

      public static void setQuizOn(Main$Message.Response response, com.syvitro.kcs.quiz.ResponseOuterClass$Response quiz) {
         response.setQuiz(quiz);
      }

      public static void setRemoteOn(Main$Message.Response response, com.syvitro.kcs.remote.ResponseOuterClass$Response remote) {
         response.setRemote(remote);
      }

      public static void setSocialOn(Main$Message.Response response, com.syvitro.kcs.social.ResponseOuterClass$Response social) {
         response.setSocial(social);
      }

      private void mergeActivity(ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 10 && this.type_ != ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ResponseOuterClass$Response.newBuilder((ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 10;
      }

      private void mergeAuth(com.syvitro.kcs.auth.ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 9 && this.type_ != com.syvitro.kcs.auth.ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.auth.ResponseOuterClass$Response.newBuilder((com.syvitro.kcs.auth.ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 9;
      }

      private void mergeBusiness(business.ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 7 && this.type_ != business.ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = business.ResponseOuterClass$Response.newBuilder((business.ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 7;
      }

      private void mergeError(ErrorOuterClass$Error value) {
         value.getClass();
         if (this.typeCase_ == 2 && this.type_ != ErrorOuterClass$Error.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = ErrorOuterClass$Error.newBuilder((ErrorOuterClass$Error)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 2;
      }

      private void mergePlayer(com.syvitro.kcs.player.ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 4 && this.type_ != com.syvitro.kcs.player.ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.player.ResponseOuterClass$Response.newBuilder((com.syvitro.kcs.player.ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 4;
      }

      private void mergeQuiz(com.syvitro.kcs.quiz.ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 8 && this.type_ != com.syvitro.kcs.quiz.ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.quiz.ResponseOuterClass$Response.newBuilder((com.syvitro.kcs.quiz.ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 8;
      }

      private void mergeRemote(com.syvitro.kcs.remote.ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 5 && this.type_ != com.syvitro.kcs.remote.ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.remote.ResponseOuterClass$Response.newBuilder((com.syvitro.kcs.remote.ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 5;
      }

      private void mergeSocial(com.syvitro.kcs.social.ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 6 && this.type_ != com.syvitro.kcs.social.ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.social.ResponseOuterClass$Response.newBuilder((com.syvitro.kcs.social.ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 6;
      }

      private void mergeSocket(com.syvitro.kcs.socket.ResponseOuterClass$Response value) {
         value.getClass();
         if (this.typeCase_ == 3 && this.type_ != com.syvitro.kcs.socket.ResponseOuterClass$Response.getDefaultInstance()) {
            GeneratedMessageLite.Builder builder = com.syvitro.kcs.socket.ResponseOuterClass$Response.newBuilder((com.syvitro.kcs.socket.ResponseOuterClass$Response)this.type_);
            builder.mergeFrom(value);
            this.type_ = builder.buildPartial();
         } else {
            this.type_ = value;
         }

         this.typeCase_ = 3;
      }

      public static void setSocketOn(Main$Message.Response response, com.syvitro.kcs.socket.ResponseOuterClass$Response socket) {
         response.setSocket(socket);
      }

      public static ResponseBuilder newBuilder() {
         return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder();
      }

      public static Main$Message.Response parseDelimitedFrom(InputStream stream) throws java.io.IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream);
      }

      public static Main$Message.Response parseFrom(ByteBuffer buffer) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer);
      }

      public static Parser parser() {
         return DEFAULT_INSTANCE.getParserForType();
      }

      private void setActivity(ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 10;
      }

      private void setAuth(com.syvitro.kcs.auth.ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 9;
      }

      private void setBusiness(business.ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 7;
      }

      private void setError(ErrorOuterClass$Error value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 2;
      }

      private void setId(long value) {
         this.id_ = value;
      }

      private void setPlayer(com.syvitro.kcs.player.ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 4;
      }

      private void setQuiz(com.syvitro.kcs.quiz.ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 8;
      }

      private void setRemote(com.syvitro.kcs.remote.ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 5;
      }

      private void setSocial(com.syvitro.kcs.social.ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 6;
      }

      private void setSocket(com.syvitro.kcs.socket.ResponseOuterClass$Response value) {
         value.getClass();
         this.type_ = value;
         this.typeCase_ = 3;
      }

      @Override
      public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
         switch(method) {
         case NEW_MUTABLE_INSTANCE:
            return new Main$Message.Response();
         case NEW_BUILDER:
            return new ResponseBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\n\u0001\u0000\u0001\n\n\u0000\u0000\u0000\u0001\u0003\u0002<\u0000\u0003<\u0000\u0004<\u0000\u0005<\u0000\u0006<\u0000\u0007<\u0000\b<\u0000\t<\u0000\n<\u0000", new Object[]{"type_", "typeCase_", "id_", ErrorOuterClass$Error.class, com.syvitro.kcs.socket.ResponseOuterClass$Response.class, com.syvitro.kcs.player.ResponseOuterClass$Response.class, com.syvitro.kcs.remote.ResponseOuterClass$Response.class, com.syvitro.kcs.social.ResponseOuterClass$Response.class, business.ResponseOuterClass$Response.class, com.syvitro.kcs.quiz.ResponseOuterClass$Response.class, com.syvitro.kcs.auth.ResponseOuterClass$Response.class, ResponseOuterClass$Response.class});
         case GET_DEFAULT_INSTANCE:
            return DEFAULT_INSTANCE;
         case GET_PARSER:
            Parser parser = PARSER;
            if (parser == null) {
               synchronized(Main$Message.Response.class) {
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

      public ResponseOuterClass$Response getActivity() {
         return this.typeCase_ == 10 ? (ResponseOuterClass$Response)this.type_ : ResponseOuterClass$Response.getDefaultInstance();
      }

      public com.syvitro.kcs.auth.ResponseOuterClass$Response getAuth() {
         return this.typeCase_ == 9 ? (com.syvitro.kcs.auth.ResponseOuterClass$Response)this.type_ : com.syvitro.kcs.auth.ResponseOuterClass$Response.getDefaultInstance();
      }

      public business.ResponseOuterClass$Response getBusiness() {
         return this.typeCase_ == 7 ? (business.ResponseOuterClass$Response)this.type_ : business.ResponseOuterClass$Response.getDefaultInstance();
      }

      public ErrorOuterClass$Error getError() {
         return this.typeCase_ == 2 ? (ErrorOuterClass$Error)this.type_ : ErrorOuterClass$Error.getDefaultInstance();
      }

      public long getId() {
         return this.id_;
      }

      public com.syvitro.kcs.player.ResponseOuterClass$Response getPlayer() {
         return this.typeCase_ == 4 ? (com.syvitro.kcs.player.ResponseOuterClass$Response)this.type_ : com.syvitro.kcs.player.ResponseOuterClass$Response.getDefaultInstance();
      }

      public com.syvitro.kcs.quiz.ResponseOuterClass$Response getQuiz() {
         return this.typeCase_ == 8 ? (com.syvitro.kcs.quiz.ResponseOuterClass$Response)this.type_ : com.syvitro.kcs.quiz.ResponseOuterClass$Response.getDefaultInstance();
      }

      public com.syvitro.kcs.remote.ResponseOuterClass$Response getRemote() {
         return this.typeCase_ == 5 ? (com.syvitro.kcs.remote.ResponseOuterClass$Response)this.type_ : com.syvitro.kcs.remote.ResponseOuterClass$Response.getDefaultInstance();
      }

      public com.syvitro.kcs.social.ResponseOuterClass$Response getSocial() {
         return this.typeCase_ == 6 ? (com.syvitro.kcs.social.ResponseOuterClass$Response)this.type_ : com.syvitro.kcs.social.ResponseOuterClass$Response.getDefaultInstance();
      }

      public com.syvitro.kcs.socket.ResponseOuterClass$Response getSocket() {
         return this.typeCase_ == 3 ? (com.syvitro.kcs.socket.ResponseOuterClass$Response)this.type_ : com.syvitro.kcs.socket.ResponseOuterClass$Response.getDefaultInstance();
      }

      public Main$Message.Response.TypeCase getTypeCase() {
         return Main$Message.Response.TypeCase.forNumber(this.typeCase_);
      }

      public boolean hasActivity() {
         return this.typeCase_ == 10;
      }

      public boolean hasAuth() {
         return this.typeCase_ == 9;
      }

      public boolean hasBusiness() {
         return this.typeCase_ == 7;
      }

      public boolean hasError() {
         return this.typeCase_ == 2;
      }

      public boolean hasPlayer() {
         return this.typeCase_ == 4;
      }

      public boolean hasQuiz() {
         return this.typeCase_ == 8;
      }

      public boolean hasRemote() {
         return this.typeCase_ == 5;
      }

      public boolean hasSocial() {
         return this.typeCase_ == 6;
      }

      public boolean hasSocket() {
         return this.typeCase_ == 3;
      }

      public static ResponseBuilder newBuilder(Main$Message.Response response) {
         return (ResponseBuilder)DEFAULT_INSTANCE.createBuilder(response);
      }

      public static Main$Message.Response parseDelimitedFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseDelimitedFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Main$Message.Response parseFrom(ByteBuffer buffer, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, buffer, registry);
      }

      public static Main$Message.Response parseFrom(ByteString data) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data);
      }

      public static Main$Message.Response parseFrom(ByteString data, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, data, registry);
      }

      public static Main$Message.Response parseFrom(byte[] bytes) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes);
      }

      public static Main$Message.Response parseFrom(byte[] bytes, ExtensionRegistryLite registry) throws com.google.protobuf.InvalidProtocolBufferException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, bytes, registry);
      }

      public static Main$Message.Response parseFrom(InputStream stream) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream);
      }

      public static Main$Message.Response parseFrom(InputStream stream, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, stream, registry);
      }

      public static Main$Message.Response parseFrom(CodedInputStream input) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input);
      }

      public static Main$Message.Response parseFrom(CodedInputStream input, ExtensionRegistryLite registry) throws java.io.IOException {
         return GeneratedMessageLite.parseFrom(DEFAULT_INSTANCE, input, registry);
      }

      public enum TypeCase {
         ERROR(2),
         SOCKET(3),
         PLAYER(4),
         REMOTE(5),
         SOCIAL(6),
         BUSINESS(7),
         QUIZ(8),
         AUTH(9),
         ACTIVITY(10),
         TYPE_NOT_SET(0);

         private final int value;

         TypeCase(int value) {
            this.value = value;
         }

         public static Main$Message.Response.TypeCase forNumber(int number) {
            if (number != 0) {
               switch(number) {
               case 2:
                  return ERROR;
               case 3:
                  return SOCKET;
               case 4:
                  return PLAYER;
               case 5:
                  return REMOTE;
               case 6:
                  return SOCIAL;
               case 7:
                  return BUSINESS;
               case 8:
                  return QUIZ;
               case 9:
                  return AUTH;
               case 10:
                  return ACTIVITY;
               default:
                  return null;
               }
            } else {
               return TYPE_NOT_SET;
            }
         }

         public int getNumber() {
            return this.value;
         }

         @Deprecated
         public static Main$Message.Response.TypeCase valueOf(int number) {
            return forNumber(number);
         }
      }
   }
}
