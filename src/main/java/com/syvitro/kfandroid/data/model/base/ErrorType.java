/*
 * Lists eight error kinds, with UNKNOWN among them, and keeps a cached EnumEntries list built from
 * values().
 */
package com.syvitro.kfandroid.data.model.base;

import kotlin.enums.EnumEntries;

public enum ErrorType {
    MISSING_DEVICE,
    INVALID_SESSION,
    WRONG_PARAMETER,
    SERVICE_UNAVAILABLE,
    REMOTE_CODE_ALREADY_IN_USE,
    PASSWORD_REQUIRED,
    NEED_REGISTER,
    UNKNOWN;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
