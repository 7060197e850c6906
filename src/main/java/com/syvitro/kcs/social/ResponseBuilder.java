/*
 * Builder for ResponseOuterClass$Response, whose one setter reaches the message's private
 * setSendPhoto through applySendPhoto, which marks case 1.
 */
package com.syvitro.kcs.social;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ResponseBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public ResponseBuilder setSendPhoto(EmptyOuterClass$Empty value) {
      // Copy first so messages already built from this builder keep their old value; a null value
      // throws NullPointerException.
      copyOnWrite();
      ResponseOuterClass$Response.applySendPhoto((ResponseOuterClass$Response) instance, value);
      return this;
   }
}
