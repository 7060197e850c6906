// No .proto schema for this message is in the repository: it holds the fields its callers use, numbered 1..n in the order they use them (none yet: the userList and userQuery responses they set exist nowhere).
package com.syvitro.kcs.activity;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;

public final class ResponseOuterClass$Response extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final ResponseOuterClass$Response DEFAULT_INSTANCE;
   private static volatile Parser PARSER;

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

   public static ActivityResponseBuilder newBuilder() {
      return (ActivityResponseBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ActivityResponseBuilder newBuilder(ResponseOuterClass$Response prototype) {
      return (ActivityResponseBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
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
            return new ActivityResponseBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            return GeneratedMessageLite.newMessageInfo(DEFAULT_INSTANCE, "\u0000\u0000", null);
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
}
