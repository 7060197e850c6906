package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Like the other wrappers, everything depends on the default instance handed to EventProtoBuilder;
 * this class declares no fields or overrides.
 */
public final class RemoteMessageWrapperC extends EventProtoBuilder implements ProtoMessageOrBuilder {
   public RemoteMessageWrapperC(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
