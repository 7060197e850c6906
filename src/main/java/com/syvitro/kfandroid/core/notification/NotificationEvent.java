/*
 * Notification events that Gson reads and writes under lowercase wire names from @SerializedName,
 * not under the Java constant names. For example, CANT_PLAY appears as "cantplay".
 */
package com.syvitro.kfandroid.core.notification;

import com.google.gson.annotations.SerializedName;

public enum NotificationEvent {
    @SerializedName("play")
    PLAY,
    @SerializedName("skipped")
    SKIPPED,
    @SerializedName("cantplay")
    CANT_PLAY,
    @SerializedName("error")
    ERROR;

    private static final kotlin.enums.EnumEntries $ENTRIES = kotlin.enums.EnumEntriesKt.enumEntries(values());

    public static kotlin.enums.EnumEntries getEntries() {
        return $ENTRIES;
    }
}
