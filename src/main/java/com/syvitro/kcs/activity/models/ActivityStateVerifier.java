package com.syvitro.kcs.activity.models;

import unnamed.EnumNumberVerifier;

public final class ActivityStateVerifier implements EnumNumberVerifier
{
    public static final ActivityStateVerifier INSTANCE = new ActivityStateVerifier();
    
    @Override
    public final boolean isInRange(final int i) {
        // Any number that State.forNumber does not map to a constant, including unrecognised wire
        // values, counts as out of range.
        return ActivityOuterClass$Activity.State.forNumber(i) != null;
    }
}
