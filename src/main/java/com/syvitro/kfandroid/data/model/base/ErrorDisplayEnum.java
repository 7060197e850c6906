package com.syvitro.kfandroid.data.model.base;

import unnamed.zc1;

/**
 * How an API error is shown to the user.
 */
public enum ErrorDisplayEnum {
    NOTIFY,
    MODAL,
    NONE;

    private static final zc1 $ENTRIES = kotlin.enums.a.a(values());

    public static zc1 getEntries() {
        return $ENTRIES;
    }
}
