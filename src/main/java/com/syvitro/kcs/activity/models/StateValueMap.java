/*
 * Maps wire numbers to State values for protobuf enum lookups; numbers other than 0 to 3 give
 * null.
 */
package com.syvitro.kcs.activity.models;

import com.google.protobuf.Internal.EnumLite;
import com.google.protobuf.Internal.EnumLiteMap;

public final class StateValueMap implements EnumLiteMap {
    @Override
    public final EnumLite findValueByNumber(int n) {
        return ActivityOuterClass$Activity.State.forNumber(n);
    }
}
