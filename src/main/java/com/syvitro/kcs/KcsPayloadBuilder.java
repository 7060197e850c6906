package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Adds no state or methods; all building comes from EventProtoBuilder.
 */
public final class KcsPayloadBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public KcsPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
