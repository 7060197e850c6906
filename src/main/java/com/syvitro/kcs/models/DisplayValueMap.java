package com.syvitro.kcs.models;

import unnamed.EnumLite;
import unnamed.EnumValueMap;

public final class DisplayValueMap implements EnumValueMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        // Gives null for numbers other than 0, 1 and 2.
        return NotificationOuterClass$Notification.Display.forNumber(i);
    }
}
