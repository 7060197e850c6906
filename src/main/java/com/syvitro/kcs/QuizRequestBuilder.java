package com.syvitro.kcs;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Adds no state or methods; all building comes from GeneratedMessageLite.Builder.
 */
public final class QuizRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public QuizRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
