package com.syvitro.kfandroid.core.queue;

/**
 * Which action triggered an info request.
 */
public enum InfoRequestOrigin {
    ADD_TO_QUEUE,
    PLAY_NOW;

    private static final enums.EntryList $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static enums.EntryList getEntries() {
        return $ENTRIES;
    }
}
