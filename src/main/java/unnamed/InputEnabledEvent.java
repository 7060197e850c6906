/*
 * Immutable event carrying a single enabled flag; equality and hash code depend only on that flag.
 * toString passes the "OnInputEnabled(enabled=" prefix, the ")" suffix and the flag to
 * ScopeResolver.format.
 */
package unnamed;

public final class InputEnabledEvent {
    public final boolean enabled;

    public InputEnabledEvent(boolean enabled) {
        this.enabled = enabled;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof InputEnabledEvent)) {
            return false;
        }
        InputEnabledEvent that = (InputEnabledEvent) other;
        return this.enabled == that.enabled;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.enabled);
    }

    public final String toString() {
        return ScopeResolver.format("OnInputEnabled(enabled=", ")", this.enabled);
    }
}
