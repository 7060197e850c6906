package com.syvitro.kfandroid.data.model.base;

import unnamed.zc1;

/**
 * Action to take after an API error.
 */
public enum ErrorActionEnum {
    RESTART,
    DISCONNECT,
    FAIL;

    private static final zc1 $ENTRIES = kotlin.enums.a.a(values());

    public static zc1 getEntries() {
        return $ENTRIES;
    }
}
