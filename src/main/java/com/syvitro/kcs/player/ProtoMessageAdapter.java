package com.syvitro.kcs.player;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Final and without fields, so all builder behaviour comes from GeneratedMessageLite.Builder.
 */
public final class ProtoMessageAdapter extends GeneratedMessageLite.Builder<EventOuterClass$Event, ProtoMessageAdapter> implements MessageLiteOrBuilder {
    public ProtoMessageAdapter(EventOuterClass$Event defaultInstance) {
        super(defaultInstance);
    }
}
