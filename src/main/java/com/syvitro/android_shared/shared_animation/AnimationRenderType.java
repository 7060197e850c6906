/*
 * Two animation render types, RIVE then CANVAS, with an entries list built once from values() and
 * shared.
 */
package com.syvitro.android_shared.shared_animation;

import kotlin.enums.EnumEntriesKt;

import kotlin.enums.EnumEntries;

public enum AnimationRenderType {
    RIVE,
    CANVAS;

    private static final EnumEntries entries = EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
