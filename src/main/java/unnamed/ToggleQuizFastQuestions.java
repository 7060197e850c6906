/*
 * Holds a single boolean as an immutable ScrollAnchor value. Two instances are equal when their
 * flags match, and the hash comes from Boolean.hashCode.
 */
package unnamed;

public final class ToggleQuizFastQuestions implements ScrollAnchor {
    public final boolean enabled;

    public ToggleQuizFastQuestions(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleQuizFastQuestions)) {
            return false;
        }
        return this.enabled == ((ToggleQuizFastQuestions) obj).enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // Builds the text from the prefix, the flag value and the closing ")".
        return ScopeResolver.concatBoolean("ToggleQuizFastQuestions(enabled=", ")", this.enabled);
    }
}
