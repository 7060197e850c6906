package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Same shape as RemoteMessageWrapper; it adds nothing to EventProtoBuilder, so behaviour differs
 * only by the default instance passed in.
 */
public final class RemoteMessageWrapperB extends EventProtoBuilder implements ProtoMessageOrBuilder {
   public RemoteMessageWrapperB(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
