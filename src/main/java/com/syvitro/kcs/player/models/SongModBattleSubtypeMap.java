/*
 * Maps a wire number to the battle Subtype constant by delegating to Subtype.forNumber.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class SongModBattleSubtypeMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return Song$SongModBattle.Subtype.forNumber(i);
    }
}
