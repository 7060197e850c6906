// No .proto schema for this message is in the repository: it holds the fields its callers use, numbered 1..n in the order they use them (their getStats case is left out: its GetStatsResponse exists nowhere).
package com.syvitro.kcs.quiz;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.QuizResponseBuilder;

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ResponseOuterClass$Response DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int STARTINTERLUDE_FIELD_NUMBER = 1;
   public static final int EMPTY_FIELD_NUMBER = 2;
   private int typeCase_ = 0;
   private Object type_;

   static {
      ResponseOuterClass$Response instance = new ResponseOuterClass$Response();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(ResponseOuterClass$Response.class, instance);
   }

   private ResponseOuterClass$Response() {
   }

   public static ResponseOuterClass$Response getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static void setStartInterlude(ResponseOuterClass$Response message, EmptyOuterClass$Empty value) {
      value.getClass();
      message.type_ = value;
      message.typeCase_ = 1;
   }

   public static void setEmpty(ResponseOuterClass$Response message, EmptyOuterClass$Empty value) {
      value.getClass();
      message.type_ = value;
      message.typeCase_ = 2;
   }

   public static QuizResponseBuilder newBuilder() {
      return (QuizResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static QuizResponseBuilder newBuilder(ResponseOuterClass$Response prototype) {
      return (QuizResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new ResponseOuterClass$Response();
         case NEW_BUILDER:
            return new QuizResponseBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class, EmptyOuterClass$Empty.class};
            String info = "\u0000\u0002\u0001\u0000\u0001\u0002\u0002\u0000\u0000\u0000\u0001<\u0000\u0002<\u0000";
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

   public EmptyOuterClass$Empty getStartInterlude() {
      return this.typeCase_ == 1 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public boolean hasStartInterlude() {
      return this.typeCase_ == 1;
   }

   public EmptyOuterClass$Empty getEmpty() {
      return this.typeCase_ == 2 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public boolean hasEmpty() {
      return this.typeCase_ == 2;
   }
}
