/*
 * Lists three error actions, with a cached EnumEntries list.
 */
package com.syvitro.kfandroid.data.model.base;

import kotlin.enums.EnumEntries;

public enum ErrorActionEnum {
    RESTART,
    DISCONNECT,
    FAIL;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
