package com.syvitro.kcs.activity;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Adds no state or methods; all building comes from EventProtoBuilder.
 */
public final class ActivityPayloadBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public ActivityPayloadBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
