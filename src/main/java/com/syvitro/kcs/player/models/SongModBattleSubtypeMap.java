package com.syvitro.kcs.player.models;

import unnamed.EnumLite;
import unnamed.EnumLiteMap;

public final class SongModBattleSubtypeMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        // Wire number lookup for SongModBattle subtypes goes through Subtype.forNumber.
        return Song$SongModBattle.Subtype.forNumber(i);
    }
}
