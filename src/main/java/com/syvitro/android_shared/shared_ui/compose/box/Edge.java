/*
 * Lists the four box sides; EdgeBox compares their ordinals, so this order matters.
 */
package com.syvitro.android_shared.shared_ui.compose.box;

import kotlin.enums.EnumEntries;

enum Edge {
    Start,
    Top,
    End,
    Bottom;

    private static final EnumEntries entries = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return entries;
    }
}
