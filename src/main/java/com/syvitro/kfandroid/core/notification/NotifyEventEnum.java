/*
 * Notification event kinds. Gson maps each constant to and from its SerializedName string, for
 * example clear_queue. getEntries returns a list built once from values().
 */
package com.syvitro.kfandroid.core.notification;

import kotlin.enums.EnumEntries;
import com.google.gson.annotations.SerializedName;

public enum NotifyEventEnum {
    @SerializedName("clear_queue")
    CLEAR_QUEUE,
    @SerializedName("cast_display")
    CAST_DISPLAY,
    @SerializedName("external_display")
    EXTERNAL_DISPLAY;

    private static final EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static EnumEntries getEntries() {
        return $ENTRIES;
    }
}
