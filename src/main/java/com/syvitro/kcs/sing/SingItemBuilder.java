package com.syvitro.kcs.sing;

import com.google.protobuf.GeneratedMessageLite;

import unnamed.EventProtoBuilder;
import unnamed.ProtoMessageOrBuilder;

/**
 * Builder subclass with no members; all behaviour comes from EventProtoBuilder.
 */
public final class SingItemBuilder extends EventProtoBuilder implements ProtoMessageOrBuilder {
    public SingItemBuilder(GeneratedMessageLite defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
