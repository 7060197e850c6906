// No .proto schema for this message is in the repository: it holds the fields its callers use, numbered 1..n in the order they use them (their userQuery case is left out: its UserQueryRequest exists nowhere).
package com.syvitro.kcs.activity;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.GeneratedMessageLite.MethodToInvoke;
import com.google.protobuf.MessageLiteOrBuilder;
import com.google.protobuf.Parser;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

public final class RequestOuterClass$Request extends GeneratedMessageLite implements MessageLiteOrBuilder {
   private static final RequestOuterClass$Request DEFAULT_INSTANCE;
   private static volatile Parser PARSER;
   public static final int USERLIST_FIELD_NUMBER = 1;
   private int typeCase_ = 0;
   private Object type_;

   static {
      RequestOuterClass$Request instance = new RequestOuterClass$Request();
      DEFAULT_INSTANCE = instance;
      GeneratedMessageLite.registerDefaultInstance(RequestOuterClass$Request.class, instance);
   }

   private RequestOuterClass$Request() {
   }

   public static RequestOuterClass$Request getDefaultInstance() {
      return DEFAULT_INSTANCE;
   }

   public static ActivityRequestBuilder newBuilder() {
      return (ActivityRequestBuilder)DEFAULT_INSTANCE.createBuilder();
   }

   public static ActivityRequestBuilder newBuilder(RequestOuterClass$Request prototype) {
      return (ActivityRequestBuilder)DEFAULT_INSTANCE.createBuilder(prototype);
   }

   public static Parser parser() {
      return DEFAULT_INSTANCE.getParserForType();
   }

   @Override
   public final Object dynamicMethod(GeneratedMessageLite.MethodToInvoke method, Object arg0, Object arg1) {
      switch (method) {
         case NEW_MUTABLE_INSTANCE:
            return new RequestOuterClass$Request();
         case NEW_BUILDER:
            return new ActivityRequestBuilder(DEFAULT_INSTANCE);
         case BUILD_MESSAGE_INFO:
            Object[] objects = new Object[]{"type_", "typeCase_", EmptyOuterClass$Empty.class};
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

   public EmptyOuterClass$Empty getUserList() {
      return this.typeCase_ == 1 ? (EmptyOuterClass$Empty)this.type_ : EmptyOuterClass$Empty.getDefaultInstance();
   }

   public boolean hasUserList() {
      return this.typeCase_ == 1;
   }

   public TypeCase getTypeCase() {
      return TypeCase.forNumber(this.typeCase_);
   }

   public static enum TypeCase {
      USERLIST(1),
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
               return USERLIST;
            default:
               return null;
         }
      }

      public int getNumber() {
         return this.value;
      }
   }
}
