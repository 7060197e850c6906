/*
 * Treats a status state number as in range only when State.forNumber finds a constant for it.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class StatusStateVerifier implements EnumVerifier {
    public static final StatusStateVerifier INSTANCE = new StatusStateVerifier();

    @Override
    public final boolean isInRange(int i) {
        return StatusOuterClass$Status.State.forNumber(i) != null;
    }
}
