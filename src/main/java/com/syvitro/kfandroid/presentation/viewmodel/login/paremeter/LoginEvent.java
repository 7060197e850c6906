/*
 * Enumerates the three events a LoginParameter can carry; getEntries returns them as a list in
 * declaration order.
 */
package com.syvitro.kfandroid.presentation.viewmodel.login.paremeter;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum LoginEvent {
    NONE,
    SUBSCRIPTION,
    SUBSCRIPTION_AFFILIATE_TRIAL;
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
