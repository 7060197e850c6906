package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the remote Request (RequestOuterClass$Request.newBuilder); setUserList, setSetRole and setSetPreferences set its cases.
 */
public final class RemoteMessageWrapperB extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   public RemoteMessageWrapperB(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public RemoteMessageWrapperB setUserList(EmptyOuterClass$Empty value) {
      copyOnWrite();
      RequestOuterClass$Request.applyUserList((RequestOuterClass$Request) instance, value);
      return this;
   }

   public RemoteMessageWrapperB setSetRole(RequestOuterClass$SetRoleRequest value) {
      copyOnWrite();
      RequestOuterClass$Request.applySetRole((RequestOuterClass$Request) instance, value);
      return this;
   }

   public RemoteMessageWrapperB setSetPreferences(RequestOuterClass$SetPreferencesRequest value) {
      copyOnWrite();
      RequestOuterClass$Request.applySetPreferences((RequestOuterClass$Request) instance, value);
      return this;
   }

   public RemoteMessageWrapperB setSetPermissions(RequestOuterClass$SetPermissionsRequest value) {
      copyOnWrite();
      RequestOuterClass$Request.applySetPermissions((RequestOuterClass$Request) instance, value);
      return this;
   }
}
