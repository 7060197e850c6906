/*
 * Treats an int as in range exactly when ErrorOuterClass$Error.Type.forNumber gives a non-null
 * constant for it.
 */
package com.syvitro.kcs.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class ErrorTypeVerifier implements EnumVerifier {

    /**
     * Single shared instance, since the class keeps no state.
     */
    public static final ErrorTypeVerifier INSTANCE = new ErrorTypeVerifier();

    @Override
    public final boolean isInRange(int i) {
        return ErrorOuterClass$Error.Type.forNumber(i) != null;
    }
}
