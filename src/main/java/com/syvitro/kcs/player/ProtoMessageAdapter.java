package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.ProtoBuilder;
import unnamed.ProtoBuilderMarker;

/**
 * Final and without fields, so all builder behaviour comes from ProtoBuilder.
 */
public final class ProtoMessageAdapter extends ProtoBuilder implements ProtoBuilderMarker {
    public ProtoMessageAdapter(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
