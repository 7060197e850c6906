package com.syvitro.kcs.player.models;

import unnamed.EnumLite;
import unnamed.EnumLiteMap;

public final class StatusStateMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        // Wire number lookup for Status states goes through State.forNumber.
        return StatusOuterClass$Status.State.forNumber(i);
    }
}
