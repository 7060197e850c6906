/*
 * Three stages in declaration order, CREATED, STARTED, RESUMED; entries caches that list once at
 * class load.
 */
package io.ellarix.sdk.compose.internal;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum ActiveStage {
    CREATED,
    STARTED,
    RESUMED;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
