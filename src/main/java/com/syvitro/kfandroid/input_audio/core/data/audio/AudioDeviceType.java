/*
 * Lists four audio device kinds; getEntries returns them as an EnumEntries list built once from
 * values().
 */
package com.syvitro.kfandroid.input_audio.core.data.audio;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AudioDeviceType {
   USB,
   BLUETOOTH,
   BLUETOOTH_LE,
   BUILT_IN;

   private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

   public static EnumEntries getEntries() {
      return $ENTRIES;
   }
}
