package com.syvitro.kfandroid.input_audio.core.data.audio;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * Kinds of audio input device, ordered by declaration.
 */
public enum AudioDeviceType {
   USB,
   BLUETOOTH,
   BLUETOOTH_LE,
   BUILT_IN;

   /**
    * Cached entry list built once from values(), so it avoids copying the array on each call.
    */
   private static final EnumEntries $ENTRIES = a.a(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
