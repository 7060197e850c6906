/*
 * Fourteen keys for locally stored data. Four of them have a _CONSENT_AWARE twin: pending events,
 * last events, the last Kotlin stack trace and the last native crash report.
 */
package io.ellarix.sdk.storage;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum LocalDataKey {
    IS_FORBIDDEN,
    LAST_EVENTS,
    LAST_SESSION_ID,
    USER_ID,
    LAST_KOTLIN_STACK_TRACE,
    LAST_DELIVERED_CRASH_TOKEN,
    PENDING_EVENTS,
    LAST_NATIVE_CRASH_REPORT,
    CONNECTIVITY_ISSUES,
    CONSENT_STATE,
    PENDING_EVENTS_CONSENT_AWARE,
    LAST_EVENTS_CONSENT_AWARE,
    LAST_KOTLIN_STACK_TRACE_CONSENT_AWARE,
    LAST_NATIVE_CRASH_REPORT_CONSENT_AWARE;

    /**
     * The entries list is built once from values() and keeps the constants in declaration order.
     */
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
