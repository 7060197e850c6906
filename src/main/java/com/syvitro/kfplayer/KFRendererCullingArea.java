/*
 * Screen areas that a renderer can cull. The values are distinct bit flags, which setCullingArea
 * ORs together into a single mask.
 */
package com.syvitro.kfplayer;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum KFRendererCullingArea {
    Top(1),
    Bottom(2);
    
    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());
    private final int value;

    KFRendererCullingArea(int value) {
        this.value = value;
    }

    public static EnumEntries getEntries() {
        return entries;
    }

    public final int getValue() {
        return this.value;
    }
}
