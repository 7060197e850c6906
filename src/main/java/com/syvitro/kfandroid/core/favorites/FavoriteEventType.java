/*
 * Kinds of favorites change, ADD or REMOVE. getEntries exposes the constants as a Kotlin
 * EnumEntries built once from values().
 */
package com.syvitro.kfandroid.core.favorites;

public enum FavoriteEventType {
    ADD,
    REMOVE;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
