/*
 * Looks up the song identifier Type constant for a wire number by delegating to Type.forNumber.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class SongIdentifierTypeMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return Song$SongIdentifier.Type.forNumber(i);
    }
}
