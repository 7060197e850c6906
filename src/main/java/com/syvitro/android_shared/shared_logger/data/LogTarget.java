/*
 * Three log targets. CompositeLogger.getSinks switches on ordinal, so reordering them changes
 * which sink each one maps to.
 */
package com.syvitro.android_shared.shared_logger.data;

import kotlin.enums.EnumEntries;

public enum LogTarget {
    TIMBER,
    SENTRY,
    REPORTER;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
