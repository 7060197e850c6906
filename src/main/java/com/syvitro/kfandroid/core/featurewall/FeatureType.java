/*
 * Two feature walls, each tied to a fixed preference key string returned by getPreferenceKey. For
 * example, QUIZ_HOW_TO_PLAY gives quiz_how_to_play_feature_wall.
 */
package com.syvitro.kfandroid.core.featurewall;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum FeatureType {
    BATTLE_HOW_TO_PLAY("battle_how_to_play_feature_wall"),
    QUIZ_HOW_TO_PLAY("quiz_how_to_play_feature_wall");

    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    private final String preferenceKey;

    FeatureType(String preferenceKey) {
        this.preferenceKey = preferenceKey;
    }

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }

    public final String getPreferenceKey() {
        return this.preferenceKey;
    }
}
