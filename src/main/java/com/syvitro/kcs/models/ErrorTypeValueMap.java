package com.syvitro.kcs.models;

import unnamed.EnumLite;
import unnamed.EnumValueMap;

public final class ErrorTypeValueMap implements EnumValueMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        // Returns null for numbers Type.forNumber does not map.
        return ErrorOuterClass$Error.Type.forNumber(i);
    }
}
