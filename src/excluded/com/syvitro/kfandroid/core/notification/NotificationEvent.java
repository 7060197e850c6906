package com.syvitro.kfandroid.core.notification;

import json.JsonName;

/**
 * Playback notification events; the JsonName values are the exact strings used in JSON.
 */
public enum NotificationEvent {
    @JsonName("play")
    PLAY,
    @JsonName("skipped")
    SKIPPED,
    @JsonName("cantplay")
    CANT_PLAY,
    @JsonName("error")
    ERROR;

    private static final enums.EntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
