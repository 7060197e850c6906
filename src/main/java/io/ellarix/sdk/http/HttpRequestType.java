/*
 * Two HTTP methods, POST and PUT, with entries caching them in declaration order.
 */
package io.ellarix.sdk.http;

import kotlin.enums.EnumEntries;

public enum HttpRequestType {
    POST,
    PUT;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
