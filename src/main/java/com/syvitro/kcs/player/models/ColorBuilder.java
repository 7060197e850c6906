package com.syvitro.kcs.player.models;

import com.google.protobuf.GeneratedMessageLite;


/**
 * Builder for Color messages, starting from the given default instance.
 */
public final class ColorBuilder extends GeneratedMessageLite.Builder implements ColorOrBuilder {
    public ColorBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
