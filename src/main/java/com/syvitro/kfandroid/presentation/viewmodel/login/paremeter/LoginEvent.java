package com.syvitro.kfandroid.presentation.viewmodel.login.paremeter;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum LoginEvent {
    NONE,
    SUBSCRIPTION,
    SUBSCRIPTION_AFFILIATE_TRIAL;
    /**
     * Built once from values(), so the entries list keeps declaration order.
     */
    private static final EnumEntryList $ENTRIES = a.a(values());
    public static EnumEntryList getEntries() {
        return $ENTRIES;
    }
}
