/*
 * Lists the two transition kinds, FADE and SLIDE, and exposes them through a cached EnumEntries
 * list built once from values().
 */
package com.syvitro.kfandroid.utils;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum TransitionEnum {
    FADE,
    SLIDE;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
