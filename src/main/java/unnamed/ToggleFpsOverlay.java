/*
 * Immutable message carrying one enabled flag, and its equality, hash and string form depend only
 * on that flag.
 */
package unnamed;

public final class ToggleFpsOverlay {
    public final boolean enabled;

    public ToggleFpsOverlay(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ToggleFpsOverlay)) {
            return false;
        }
        ToggleFpsOverlay toggleFpsOverlay = (ToggleFpsOverlay) obj;
        return this.enabled == toggleFpsOverlay.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    @Override
    public final String toString() {
        // ScopeResolver.wrapBoolean builds the text from the prefix, the suffix and the flag.
        return ScopeResolver.wrapBoolean("ToggleFpsOverlay(enabled=", ")", this.enabled);
    }
}
