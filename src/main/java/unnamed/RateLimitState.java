/*
 * Immutable pair of a remaining count and a reset value in seconds, compared by value.
 */
package unnamed;

public final class RateLimitState {
    public final int remaining;
    public final long resetSeconds;

    public RateLimitState(int remaining, long resetSeconds) {
        this.remaining = remaining;
        this.resetSeconds = resetSeconds;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof RateLimitState)) {
            return false;
        }
        RateLimitState rateLimitState = (RateLimitState) obj;
        return this.remaining == rateLimitState.remaining && this.resetSeconds == rateLimitState.resetSeconds;
    }

    @Override
    public final int hashCode() {
        // Computes remaining*31 plus the hash of resetSeconds; for example, remaining 2 and
        // resetSeconds 10 give 62 + 10 = 72. This fits equals, which compares both fields.
        return Long.hashCode(this.resetSeconds) + (Integer.hashCode(this.remaining) * 31);
    }

    @Override
    public final String toString() {
        return "State(remaining=" + this.remaining + ", resetSeconds=" + this.resetSeconds + ")";
    }
}
