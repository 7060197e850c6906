package com.syvitro.kfandroid.data.model;

import kotlin.enums.a;

import unnamed.zc1;

/**
 * Device platforms, either TV or mobile.
 */
public enum Platform {
    TV, MOBILE;

    private static final zc1 $ENTRIES = a.a(values());

    public static zc1 getEntries() {
        return $ENTRIES;
    }
}
