package com.syvitro.kcs.player.models;

import unnamed.EnumLite;
import unnamed.EnumLiteMap;

public final class SongIdentifierTypeMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        // Wire number lookup for SongIdentifier types goes through Type.forNumber.
        return Song$SongIdentifier.Type.forNumber(i);
    }
}
