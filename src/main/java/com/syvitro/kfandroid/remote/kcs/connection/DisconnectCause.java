package com.syvitro.kfandroid.remote.kcs.connection;

import unnamed.EnumEntryList;

/**
 * Close causes derived from WebSocket close codes; any code without its own mapping becomes
 * UNEXPECTED.
 */
public enum DisconnectCause {
   NORMAL,
   GOING_AWAY,
   REPLACED,
   CLIENT_NETWORK_LOST,
   SERVER_ERROR,
   SERVER_TEMPORARILY_UNAVAILABLE,
   AUTHENTICATION_FAILED,
   UNEXPECTED;
   
   private static final EnumEntryList entries = kotlin.enums.a.a(values());
   
   public static EnumEntryList getEntries() {
      return entries;
   }
}
