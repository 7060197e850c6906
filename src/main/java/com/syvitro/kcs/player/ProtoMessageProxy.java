package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoBuilderMarker;

/**
 * No state of its own; the default instance passes to ProtoBuilder unchanged.
 */
public final class ProtoMessageProxy extends ProtoBuilder implements ProtoBuilderMarker {
    public ProtoMessageProxy(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
