/*
 * Resolves a wire number to a status State constant through State.forNumber.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class StatusStateMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return StatusOuterClass$Status.State.forNumber(i);
    }
}
