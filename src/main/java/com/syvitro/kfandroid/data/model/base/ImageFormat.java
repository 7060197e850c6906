package com.syvitro.kfandroid.data.model.base;

import unnamed.ImageFormatCompanion;
import unnamed.zc1;

/**
 * Image format names; the constants are lowercase as written and keep exactly that spelling.
 */
public enum ImageFormat {
    sq100,
    sq300,
    sq500,
    h;

    private static final zc1 $ENTRIES = kotlin.enums.a.a(values());
    public static final ImageFormatCompanion Companion = new ImageFormatCompanion();

    public static zc1 getEntries() {
        return $ENTRIES;
    }
}
