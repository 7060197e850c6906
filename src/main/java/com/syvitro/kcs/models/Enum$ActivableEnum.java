/*
 * Maps a two-state enabled/disabled setting to and from its protobuf wire numbers, 0 and 1, with
 * UNRECOGNIZED marking a value that has no known number.
 */
package com.syvitro.kcs.models;

import com.google.protobuf.Internal.EnumLiteMap;
import com.google.protobuf.Internal.EnumVerifier;
import com.google.protobuf.Internal.EnumLite;
import unnamed.EnumChecks;
import unnamed.SharedEnumValueMap;
import unnamed.ActivableEnumVerifier;

/**
 * Enum generic pour definir un etat : activé ou desactivé
 * <p>
 * Protobuf type {@code ActivableEnum}
 */
public enum Enum$ActivableEnum
        implements EnumLite {
    /**
     * <code>DISABLED = 0;</code>
     */
    DISABLED(0),
    /**
     * <code>ENABLED = 1;</code>
     */
    ENABLED(1),
    /**
     * Its -1 is never returned by getNumber, so code that may hold this constant has to check for
     * it before asking for a number.
     */
    UNRECOGNIZED(-1);
    public static final int DISABLED_VALUE = 0;
    public static final int ENABLED_VALUE = 1;
    private static final EnumLiteMap internalValueMap = new SharedEnumValueMap(1);
    private final int value;

    /**
     * @deprecated Use {@link #forNumber(int)} instead.
     */
    @Deprecated
    public static Enum$ActivableEnum valueOf(int value) {
        return forNumber(value);
    }

    /**
     * Only 0 and 1 map to constants; any other number, for example 2 or -1, gives null rather than
     * UNRECOGNIZED.
     */
    public static Enum$ActivableEnum forNumber(int value) {
        if (value == 0) {
            return DISABLED;
        }
        if (value != 1) {
            return null;
        }
        return ENABLED;
    }


    public static EnumLiteMap internalGetValueMap() {
        return internalValueMap;
    }


    public static EnumVerifier internalGetVerifier() {
        return ActivableEnumVerifier.INSTANCE;
    }

    Enum$ActivableEnum(int value) {
        this.value = value;
    }


    @Override
    public final int getNumber() {
        // UNRECOGNIZED has no real wire number, so asking for it ends in an exception instead of
        // returning -1.
        if (this == UNRECOGNIZED) {
            EnumChecks.throwUnrecognized();
            throw null;
        }
        return this.value;
    }

}
