/*
 * Log levels attached to engine log notifications and passed unchanged to the listener's
 * onNotifyLog. Each level carries a fixed integer value.
 */
package com.syvitro.kfplayer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFLogLevel {
    Debug(0),
    Trace(1),
    Warning(2),
    Error(3);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    KFLogLevel(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
