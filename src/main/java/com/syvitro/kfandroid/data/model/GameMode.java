package com.syvitro.kfandroid.data.model;

import kotlin.enums.a;

import unnamed.zc1;

/**
 * Available game modes, with UNDEFINED when none is set.
 */
public enum GameMode {
    PARTY, SOLO, UNDEFINED;

    private static final zc1 $ENTRIES = a.a(values());

    public static zc1 getEntries() {
        return $ENTRIES;
    }
}
