/*
 * Builder for the auth Response message, adding nothing to the protobuf lite base builder.
 */
package com.syvitro.kcs.auth;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    /**
     * Response's NEW_BUILDER case passes its default instance here as the starting message.
     */
    public ResponseBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
