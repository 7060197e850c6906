package com.syvitro.android_shared.auth.data;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * The two authentication steps, declared in the order Identify then Authenticate.
 */
public enum AuthStep {
    Identify,
    Authenticate;

    private static final EnumEntries entries = a.a(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
