/*
 * Four authentication modes in declaration order, with an entries list built once from values()
 * and shared.
 */
package com.syvitro.android_shared.auth.data;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AuthMode {
    Login,
    SignUp,
    LostPassword,
    ChangePassword;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
