package com.syvitro.android_shared.auth.data;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * Authentication modes. Declaration order fixes each constant's ordinal.
 */
public enum AuthMode {
    Login,
    SignUp,
    LostPassword,
    ChangePassword;

    private static final EnumEntries entries = a.a(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
