package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Like the other wrappers, everything depends on the default instance handed to GeneratedMessageLite.Builder;
 * this class declares no fields or overrides.
 */
public final class RemoteMessageWrapperC extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RemoteMessageWrapperC(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public RemoteMessageWrapperC setGetPermissions(ResponseOuterClass$GetPermissionsResponse value) {
      copyOnWrite();
      ResponseOuterClass$Response.assignGetPermissions((ResponseOuterClass$Response) instance, value);
      return this;
   }

   public RemoteMessageWrapperC setGetConfiguration(ResponseOuterClass$GetConfigurationResponse value) {
      copyOnWrite();
      ResponseOuterClass$Response.assignGetConfiguration((ResponseOuterClass$Response) instance, value);
      return this;
   }
}
