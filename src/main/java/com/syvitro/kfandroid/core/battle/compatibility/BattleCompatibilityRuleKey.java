/*
 * A single rule key, IKARAO_SPLIT_MIC; getEntries returns the entries list built once from
 * values().
 */
package com.syvitro.kfandroid.core.battle.compatibility;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum BattleCompatibilityRuleKey {
    IKARAO_SPLIT_MIC;

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
