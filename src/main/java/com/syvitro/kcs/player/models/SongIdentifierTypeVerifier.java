/*
 * Accepts an enum wire number exactly when Type.forNumber yields a constant; the single INSTANCE
 * is shared.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class SongIdentifierTypeVerifier implements EnumVerifier {
    public static final SongIdentifierTypeVerifier INSTANCE = new SongIdentifierTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return Song$SongIdentifier.Type.forNumber(i) != null;
    }
}
