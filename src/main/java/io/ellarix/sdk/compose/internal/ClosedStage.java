/*
 * Two stages in declaration order, PAUSED then STOPPED; entries caches that list once at class
 * load.
 */
package io.ellarix.sdk.compose.internal;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ClosedStage {
    PAUSED,
    STOPPED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
