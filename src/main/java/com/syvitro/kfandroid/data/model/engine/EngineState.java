/*
 * Lists five engine states, Idle, Loading, Ready, Playing and Paused, and getEntries exposes them
 * as a Kotlin EnumEntries list built once from values().
 */
package com.syvitro.kfandroid.data.model.engine;


import kotlin.enums.EnumEntries;

public enum EngineState {
    Idle,
    Loading,
    Ready,
    Playing,
    Paused;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return EngineState.$ENTRIES;
    }
}
