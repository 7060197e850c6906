/*
 * Builds a request by having each setter copy the message it wraps on the first write after
 * creation or build, then hand the value to a static apply method on the request class, which
 * stores it on the builder's own copy. Each setter returns this builder so calls can be chained.
 */
package com.syvitro.kcs.remote;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder of the remote Request (RequestOuterClass$Request.newBuilder); setUserList, setSetRole and setSetPreferences set its cases.
 */
public final class RemoteRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
   /**
    * Each setter casts instance to RequestOuterClass$Request, so any other message type passed
    * here makes those setters throw ClassCastException.
    */
   public RemoteRequestBuilder(GeneratedMessageLite defaultInstance) {
      super(defaultInstance);
   }

   public RemoteRequestBuilder setUserList(EmptyOuterClass$Empty value) {
      // Must run before the apply call so that a message already returned by build() is not
      // changed in place.
      copyOnWrite();
      RequestOuterClass$Request.applyUserList((RequestOuterClass$Request) instance, value);
      return this;
   }

   public RemoteRequestBuilder setSetRole(RequestOuterClass$SetRoleRequest value) {
      copyOnWrite();
      RequestOuterClass$Request.applySetRole((RequestOuterClass$Request) instance, value);
      return this;
   }

   public RemoteRequestBuilder setSetPreferences(RequestOuterClass$SetPreferencesRequest value) {
      copyOnWrite();
      RequestOuterClass$Request.applySetPreferences((RequestOuterClass$Request) instance, value);
      return this;
   }

   public RemoteRequestBuilder setSetPermissions(RequestOuterClass$SetPermissionsRequest value) {
      copyOnWrite();
      RequestOuterClass$Request.applySetPermissions((RequestOuterClass$Request) instance, value);
      return this;
   }
}
