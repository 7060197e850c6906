/*
 * Playable-item events that Gson serializes by SerializedName, so CANT_PLAY becomes "cantplay".
 */
package com.syvitro.kfandroid.core.notification;

import com.google.gson.annotations.SerializedName;

public enum PlayableItemNotificationEventEnum {
    @SerializedName("play") PLAY,
    @SerializedName("skipped") SKIPPED,
    @SerializedName("cantplay") CANT_PLAY,
    @SerializedName("error") ERROR
}
