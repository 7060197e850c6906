package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Same shape as RemoteMessageWrapper; it adds nothing to GeneratedMessageLite.Builder, so behaviour differs
 * only by the default instance passed in.
 */
public final class RemoteMessageWrapperB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RemoteMessageWrapperB(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }
}
