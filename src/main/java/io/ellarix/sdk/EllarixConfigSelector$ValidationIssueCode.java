/*
 * Three validation issue codes for configuration selectors. getEntries returns an EnumEntries list
 * created once from values(), in declaration order.
 */
package io.ellarix.sdk;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum EllarixConfigSelector$ValidationIssueCode {
    MULTIPLE_DEFAULTS,
    UNCONSTRAINED_NON_DEFAULT_IN_MULTI_KEY,
    DUPLICATE_SELECTOR_SIGNATURE;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
