package com.syvitro.android_shared.shared_ui.compose.box;

import unnamed.EnumEntries;

/**
 * The declaration order fixes each ordinal that EdgeBox branches on.
 */
enum Edge {
    Start,
    Top,
    End,
    Bottom;

    private static final EnumEntries $ENTRIES = kotlin.enums.a.a(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
