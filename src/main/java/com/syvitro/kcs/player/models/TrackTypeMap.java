package com.syvitro.kcs.player.models;

import unnamed.EnumLite;
import unnamed.EnumLiteMap;

public final class TrackTypeMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        // Returns null outside 0 to 6; UNRECOGNIZED is never returned.
        return TrackOuterClass$Track.Type.forNumber(i);
    }
}
