package com.syvitro.kcs.sing;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder subclass with no members; all behaviour comes from GeneratedMessageLite.Builder.
 */
public final class DetectedTransientsBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public DetectedTransientsBuilder(GeneratedMessageLite defaultInstanceForType) {
        super(defaultInstanceForType);
    }
}
