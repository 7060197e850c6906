/*
 * Maps a wire number to a track Type through forNumber: 3 gives WAITING_MUSIC, while 7 gives null.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class TrackTypeMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return TrackOuterClass$Track.Type.forNumber(i);
    }
}
