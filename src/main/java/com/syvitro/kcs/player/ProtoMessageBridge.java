package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoBuilderMarker;

/**
 * Final and without fields; ProtoBuilder supplies every method this builder has.
 */
public final class ProtoMessageBridge extends ProtoBuilder implements ProtoBuilderMarker {
    public ProtoMessageBridge(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
