/*
 * Lists four subscription levels; declaration order fixes their ordinals, from NONE at 0 to
 * BUSINESS at 3.
 */
package com.syvitro.kfandroid.data.model.session;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum SubscriptionLevel {

    NONE, PREMIUM, PRO, BUSINESS;

    private static final EnumEntries $ENTRIES;

    static {
        $ENTRIES = EnumEntriesKt.enumEntries(values());
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
