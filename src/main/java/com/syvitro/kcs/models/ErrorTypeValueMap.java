/*
 * Resolves an int to an Error Type constant by delegating to ErrorOuterClass$Error.Type.forNumber
 * and returning its result unchanged.
 */
package com.syvitro.kcs.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class ErrorTypeValueMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        return ErrorOuterClass$Error.Type.forNumber(i);
    }
}
