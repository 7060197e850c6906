package com.syvitro.kcs.social;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for Response messages; Response's NEW_BUILDER case passes its default instance here.
 */
public final class ResponseBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
   public ResponseBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
