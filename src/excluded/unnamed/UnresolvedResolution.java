/*
 * Immutable record of a positive pendingResolutions count and an oldestPendingMs value. It is
 * built either by the serialization constructor, which first checks its field bit mask, or by the
 * plain constructor, and both then reject non-positive counts. Equality, hashing and toString use
 * both fields.
 */
package unnamed;

/**
 * Pending-key telemetry window.
 *
 * Invariant: `pendingResolutions > 0`. Constructing an instance with
 * `pendingResolutions <= 0` fails.
 */
@KSerialization
public final class UnresolvedResolution {
    public static final UnresolvedResolutionCompanion Companion = new UnresolvedResolutionCompanion();

    public final int pendingResolutions;

    public final long oldestPendingMs;

    // Deserialization constructor: both fields are required.
    public UnresolvedResolution(long oldestPendingMs, int seenFields, int pendingResolutions) {
        // seenFields holds one bit per field, and both bits must be set, so a mask of 1 (1 & 3 =
        // 1) reports a missing field.
        if (3 != (seenFields & 3)) {
            MissingFieldReporter.throwMissingFields(seenFields, 3, UnresolvedResolutionSerializer.INSTANCE.getDescriptor());
            // throw null ends the branch for the compiler; if throwMissingFields returned, it
            // would raise a NullPointerException.
            throw null;
        }
        this.pendingResolutions = pendingResolutions;
        this.oldestPendingMs = oldestPendingMs;
        if (pendingResolutions <= 0) {
            CoroutineErrors.illegalArgument("pendingResolutions must be > 0; use null unresolvedResolution for zero-pending state");
            throw null;
        }
    }

    /**
     * The argument order is (count, time) here but (time, mask, count) in the deserialization
     * constructor.
     */
    public UnresolvedResolution(int pendingResolutions, long oldestPendingMs) {
        super();

        this.pendingResolutions = pendingResolutions;
        this.oldestPendingMs = oldestPendingMs;
        if (pendingResolutions <= 0) {
            CoroutineErrors.illegalArgument("pendingResolutions must be > 0; use null unresolvedResolution for zero-pending state");
            throw null;
        }
    }

    @Override
    public final boolean equals(Object other) {
        if(this == other) {
            return true;
        }

        if (!(other instanceof UnresolvedResolution)) {
            return false;
        }

        if (this.pendingResolutions != ((UnresolvedResolution)other).pendingResolutions) {
            return false;
        }

        return this.oldestPendingMs == ((UnresolvedResolution)other).oldestPendingMs;
    }

    @Override
    public final int hashCode() {
        // Long.hashCode folds the time's high and low 32 bits together; e.g. count 2 and time 1000
        // give 2 * 31 + 1000 = 1062.
        int result = Integer.hashCode(this.pendingResolutions) * 31 + Long.hashCode(this.oldestPendingMs);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("UnresolvedResolution(pendingResolutions=");
        sb.append(this.pendingResolutions);
        sb.append(", oldestPendingMs=");
        sb.append(this.oldestPendingMs);
        sb.append(')');
        return sb.toString();
    }
}
