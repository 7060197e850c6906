/*
 * Where a song info request came from: adding to the queue or playing now. getEntries returns the
 * constants as EnumEntries.
 */
package com.syvitro.kfandroid.core.queue;

public enum InfoRequestOrigin {
    ADD_TO_QUEUE,
    PLAY_NOW;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
