package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Holds no state of its own; building and field handling all come from GeneratedMessageLite.Builder, so any
 * behaviour change belongs there.
 */
public final class RemoteEventBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RemoteEventBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
