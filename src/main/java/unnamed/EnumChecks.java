package unnamed;

/**
 * Shared failure for protobuf enums asked for the number of UNRECOGNIZED.
 */
public final class EnumChecks {
    private EnumChecks() {
    }

    /**
     * Always throws; UNRECOGNIZED stands for a wire number outside the declared set and has no
     * number of its own.
     */
    public static void throwUnrecognized() {
        throw new IllegalArgumentException("Can't get the number of an unknown enum value.");
    }
}
