/*
 * Immutable value for a text range from start to end and its direction, with equality, hashing and
 * text form each built from all three fields.
 */
package unnamed;

/**
 * A run of text from start to end with its direction.
 */
public final class BidiRun {
    public final int start;
    public final int end;
    /**
     * If `true`, the run is right-to-left
     */
    public final boolean isRtl;

    public BidiRun(int start, int end, boolean isRtl) {
        this.start = start;
        this.end = end;
        this.isRtl = isRtl;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof BidiRun)) {
            return false;
        }
        BidiRun bidiRun = (BidiRun) obj;
        if (this.start != bidiRun.start) {
            return false;
        }
        if (this.end != bidiRun.end) {
            return false;
        }
        return this.isRtl == bidiRun.isRtl;
    }

    @Override
    public final int hashCode() {
        // Feeds start times 31 and end to ScopeResolver.hashStep with multiplier 31, then adds the
        // hash of isRtl, so runs that are equal always hash alike.
        return Boolean.hashCode(this.isRtl) + ScopeResolver.hashStep(this.end, Integer.hashCode(this.start) * 31, 31);
    }

    @Override
    public final String toString() {
        var sb = new StringBuilder();
        sb.append("BidiRun(start=");
        sb.append(this.start);
        sb.append(", end=");
        sb.append(this.end);
        sb.append(", isRtl=");
        // ScopeResolver.appendClosing receives the builder, isRtl and the closing parenthesis, and
        // its result is the returned text.
        return ScopeResolver.appendClosing(sb, this.isRtl, ')');
    }
}
