/*
 * Lists the reasons a connection ended. ConnectionListener maps close codes onto these constants,
 * and getEntries returns all of them in declaration order.
 */
package com.syvitro.kfandroid.remote.kcs.connection;

import kotlin.enums.EnumEntries;

public enum DisconnectCause {
   NORMAL,
   GOING_AWAY,
   REPLACED,
   CLIENT_NETWORK_LOST,
   SERVER_ERROR,
   SERVER_TEMPORARILY_UNAVAILABLE,
   AUTHENTICATION_FAILED,
   UNEXPECTED;
   
   private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());
   
   public static EnumEntries getEntries() {
      return entries;
   }
}
