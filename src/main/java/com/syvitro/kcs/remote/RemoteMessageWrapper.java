package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Holds no state of its own; building and field handling all come from EventProtoBuilder, so any
 * behaviour change belongs there.
 */
public final class RemoteMessageWrapper extends EventProtoBuilder implements ProtoMessageOrBuilder {
   public RemoteMessageWrapper(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
