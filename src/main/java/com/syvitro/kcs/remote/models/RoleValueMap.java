package com.syvitro.kcs.remote.models;

import unnamed.EnumLite;
import unnamed.EnumLiteMap;

/**
 * Maps wire numbers to Role; unknown numbers yield null, never UNRECOGNIZED.
 */
public final class RoleValueMap implements EnumLiteMap {
    @Override
    public final EnumLite findByNumber(int i) {
        return UserOuterClass$User.Role.forNumber(i);
    }
}
