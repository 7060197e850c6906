package com.syvitro.kcs.social;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder for Request messages; Request's NEW_BUILDER case passes its default instance here.
 */
public final class RequestBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
   public RequestBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
