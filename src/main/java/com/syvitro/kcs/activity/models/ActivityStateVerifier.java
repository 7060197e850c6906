/*
 * Checks whether an integer is a known Activity state code, for protobuf lite enum verification.
 */
package com.syvitro.kcs.activity.models;

import com.google.protobuf.Internal.EnumVerifier;

public final class ActivityStateVerifier implements EnumVerifier
{
    public static final ActivityStateVerifier INSTANCE = new ActivityStateVerifier();
    
    @Override
    public final boolean isInRange(final int i) {
        // Unknown numbers make forNumber return null, so the result is false.
        return ActivityOuterClass$Activity.State.forNumber(i) != null;
    }
}
