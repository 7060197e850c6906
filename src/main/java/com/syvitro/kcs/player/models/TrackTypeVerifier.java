/*
 * Valid numbers are 0 through 6. Both -1 and 7 fail, since forNumber never returns UNRECOGNIZED.
 */
package com.syvitro.kcs.player.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class TrackTypeVerifier implements EnumVerifier {
    public static final TrackTypeVerifier INSTANCE = new TrackTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return TrackOuterClass$Track.Type.forNumber(i) != null;
    }
}
