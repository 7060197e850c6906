/*
 * Reports whether an int names a Display constant: forNumber returns null outside 0 to 2, so
 * isInRange(3) is false.
 */
package com.syvitro.kcs.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class DisplayVerifier implements EnumVerifier {

    /**
     * Stateless shared instance returned by Display.internalGetVerifier.
     */
    public static final DisplayVerifier INSTANCE = new DisplayVerifier();

    @Override
    public final boolean isInRange(int i) {
        return NotificationOuterClass$Notification.Display.forNumber(i) != null;
    }
}
