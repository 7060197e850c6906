package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Adds no state or methods; all building comes from EventProtoBuilder.
 */
public final class KcsModelBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public KcsModelBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
