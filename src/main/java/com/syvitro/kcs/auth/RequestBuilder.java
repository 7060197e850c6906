/*
 * Builder for the auth Request message, adding nothing to the protobuf lite base builder.
 */
package com.syvitro.kcs.auth;

import com.google.protobuf.GeneratedMessageLite;

import com.google.protobuf.MessageLiteOrBuilder;

public final class RequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder
{
    /**
     * Request's NEW_BUILDER case passes its default instance here as the starting message.
     */
    public RequestBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
