/*
 * Checks whether a number names a known User Role.
 */
package com.syvitro.kcs.remote.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class RoleVerifier implements EnumVerifier {
    public static final RoleVerifier INSTANCE = new RoleVerifier();

    @Override
    public final boolean isInRange(int i) {
        // Only 0, 1 and 2 pass; even -1 fails.
        return UserOuterClass$User.Role.forNumber(i) != null;
    }
}
