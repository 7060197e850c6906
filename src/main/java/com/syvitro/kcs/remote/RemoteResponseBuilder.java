package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Like the other wrappers, everything depends on the default instance handed to GeneratedMessageLite.Builder;
 * this class declares no fields or overrides.
 */
public final class RemoteResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RemoteResponseBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public RemoteResponseBuilder setGetPermissions(ResponseOuterClass$GetPermissionsResponse value) {
      copyOnWrite();
      ResponseOuterClass$Response.assignGetPermissions((ResponseOuterClass$Response) instance, value);
      return this;
   }

   public RemoteResponseBuilder setGetConfiguration(ResponseOuterClass$GetConfigurationResponse value) {
      copyOnWrite();
      ResponseOuterClass$Response.assignGetConfiguration((ResponseOuterClass$Response) instance, value);
      return this;
   }
}
