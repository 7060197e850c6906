/*
 * Six constants, SINGLE_UNCONSTRAINED through NONE; their declaration order fixes ordinal().
 * getEntries returns an EnumEntries list created once from values().
 */
package io.ellarix.sdk;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EllarixConfigSelector$MatchTier {
    SINGLE_UNCONSTRAINED,
    PACKAGE_AND_FLAVOR,
    PACKAGE_ONLY,
    FLAVOR_ONLY,
    DEFAULT_FALLBACK,
    NONE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
