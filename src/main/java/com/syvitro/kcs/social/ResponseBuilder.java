package com.syvitro.kcs.social;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for Response messages; Response's NEW_BUILDER case passes its default instance here.
 */
public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public ResponseBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
