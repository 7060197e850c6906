/*
 * Looks up the User Role for a field number, acting as protobuf's enum value map.
 */
package com.syvitro.kcs.remote.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class RoleValueMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int i) {
        // Numbers without a Role, such as 3 or -1, return null.
        return UserOuterClass$User.Role.forNumber(i);
    }
}
