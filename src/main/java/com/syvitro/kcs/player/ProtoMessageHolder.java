package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoBuilderMarker;

/**
 * Adds nothing to ProtoBuilder; the default instance goes straight to super.
 */
public final class ProtoMessageHolder extends ProtoBuilder implements ProtoBuilderMarker {
    public ProtoMessageHolder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
