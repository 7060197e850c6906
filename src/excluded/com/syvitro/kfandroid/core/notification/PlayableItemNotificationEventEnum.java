package com.syvitro.kfandroid.core.notification;

import serialization.SerializedValue;

public enum PlayableItemNotificationEventEnum {
    @SerializedValue("play") PLAY,
    @SerializedValue("skipped") SKIPPED,
    @SerializedValue("cantplay") CANT_PLAY,
    @SerializedValue("error") ERROR
}
