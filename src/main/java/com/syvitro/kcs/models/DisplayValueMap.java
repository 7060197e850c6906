/*
 * Resolves an int to a Display constant through Display.forNumber, so 0, 1 and 2 map while 3
 * yields null.
 */
package com.syvitro.kcs.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class DisplayValueMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return NotificationOuterClass$Notification.Display.forNumber(i);
    }
}
