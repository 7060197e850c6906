package com.syvitro.kcs.socket;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Response.dynamicMethod creates this for NEW_BUILDER, and Response.newBuilder() casts
 * createBuilder() results to it.
 */
public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }


}
