/*
 * Reports a battle subtype number as valid exactly when Subtype.forNumber returns a constant
 * rather than null.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class SongModBattleSubtypeVerifier implements EnumVerifier {
    public static final SongModBattleSubtypeVerifier INSTANCE = new SongModBattleSubtypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return Song$SongModBattle.Subtype.forNumber(i) != null;
    }
}
