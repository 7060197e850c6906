package com.syvitro.android_shared.shared_animation;

import kotlin.enums.a;

import unnamed.EnumEntries;

/**
 * How an animation is drawn. Reordering the constants changes their ordinals.
 */
public enum AnimationRenderType {
    RIVE,
    CANVAS;

    private static final EnumEntries entries = a.a(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
