/*
 * Builds Response messages. Each of the three setters writes the same type_ slot of Response, so
 * the last one called replaces any earlier choice. Each setter first calls copyOnWrite, then hands
 * the value to a static helper on ResponseOuterClass$Response, and returns this so calls can be
 * chained.
 */
package com.syvitro.kcs.socket;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;

import com.google.protobuf.MessageLiteOrBuilder;

public final class ResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public ResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public ResponseBuilder setPing(EmptyOuterClass$Empty value) {
        // This must run before the write, so a message already returned by build() is not changed
        // by later setters.
        copyOnWrite();
        // A null value throws NullPointerException, because the target's private setter calls
        // getClass() on it.
        ResponseOuterClass$Response.setPingFor((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ResponseBuilder setTimestamp(ResponseOuterClass$TimestampResponse value) {
        copyOnWrite();
        ResponseOuterClass$Response.setTimestampFor((ResponseOuterClass$Response) instance, value);
        return this;
    }

    public ResponseBuilder setGetCapacities(ResponseOuterClass$GetCapacitiesResponse value) {
        copyOnWrite();
        ResponseOuterClass$Response.setGetCapacitiesFor((ResponseOuterClass$Response) instance, value);
        return this;
    }
}
