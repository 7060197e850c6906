package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;


/**
 * Builder for Track messages, starting from the given default instance.
 */
public final class TrackBuilder extends GeneratedMessageLite.Builder implements TrackOrBuilder {
    public TrackBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
