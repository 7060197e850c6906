/*
 * An immutable value carrying a stream index. Two instances are equal exactly when their indices
 * match, and the hash follows the index.
 */
package unnamed;

public final class OnDetailInput {
    public final int streamIndex;

    public OnDetailInput(int streamIndex) {
        this.streamIndex = streamIndex;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        return (other instanceof OnDetailInput) && this.streamIndex == ((OnDetailInput) other).streamIndex;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.streamIndex);
    }

    @Override
    public final String toString() {
        // The text is built by ScopeResolver.format from the index together with the given prefix
        // and suffix.
        return ScopeResolver.format(this.streamIndex, "OnDetailInput(streamIndex=", ")");
    }
}
