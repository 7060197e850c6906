package com.syvitro.kcs.models;

import unnamed.EnumValueVerifier;

public final class ErrorTypeVerifier implements EnumValueVerifier {

    public static final ErrorTypeVerifier INSTANCE = new ErrorTypeVerifier();

    @Override
    public final boolean isValidValue(int i) {
        // Valid only when forNumber maps the number; unknown numbers give false.
        return ErrorOuterClass$Error.Type.forNumber(i) != null;
    }
}
