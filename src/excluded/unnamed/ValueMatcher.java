package unnamed;

/**
 * Matcher that records whether a semantics property was set to the target value
 * (compared by identity).
 */
public final class ValueMatcher implements SemanticsScope {
    public boolean matched;
    public final SemanticsValue target;

    public ValueMatcher(SemanticsValue target) {
        this.target = target;
    }

    @Override
    public final void set(androidx.compose.ui.semantics.g key, Object value) {
        // The value is compared with == on purpose, so an equal but distinct value does not match.
        // Once matched is true it stays true.
        if (value == target) {
            matched = true;
        }
    }
}
