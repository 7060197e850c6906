package com.syvitro.kcs.activity;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Adds no state or methods; all building comes from EventProtoBuilder.
 */
public final class ActivityModelBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ActivityModelBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
