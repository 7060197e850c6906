package com.syvitro.kfandroid.data.model.engine;

import kotlin.enums.a;

import unnamed.EnumEntryList;

public enum EngineState {
    Idle,
    Loading,
    Ready,
    Playing,
    Paused;

    /**
     * Built once from values(), so getEntries always returns this same list in declaration order.
     */
    private static final EnumEntryList $ENTRIES = a.a(values());

    public static EnumEntryList getEntries() {
        return EngineState.$ENTRIES;
    }
}
