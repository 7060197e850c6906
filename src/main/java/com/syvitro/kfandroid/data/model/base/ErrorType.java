package com.syvitro.kfandroid.data.model.base;

import unnamed.zc1;

/**
 * Kinds of API error, with UNKNOWN available as a fallback.
 */
public enum ErrorType {
    MISSING_DEVICE,
    INVALID_SESSION,
    WRONG_PARAMETER,
    SERVICE_UNAVAILABLE,
    REMOTE_CODE_ALREADY_IN_USE,
    PASSWORD_REQUIRED,
    NEED_REGISTER,
    UNKNOWN;

    private static final zc1 $ENTRIES = kotlin.enums.a.a(values());

    public static zc1 getEntries() {
        return $ENTRIES;
    }
}
