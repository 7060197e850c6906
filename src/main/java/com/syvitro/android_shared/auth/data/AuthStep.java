/*
 * Two authentication steps, Identify then Authenticate, with an entries list built once and
 * returned on each call.
 */
package com.syvitro.android_shared.auth.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AuthStep {
    Identify,
    Authenticate;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
