/*
 * An immutable value with one enabled flag; equality and hashing use only that flag.
 */
package unnamed;

public final class BattleLeadBToggleState {

    public final boolean enabled;

    public BattleLeadBToggleState(boolean enabled) {
        this.enabled = enabled;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof BattleLeadBToggleState)) {
            return false;
        }
        
        BattleLeadBToggleState that = (BattleLeadBToggleState) other;
        return enabled == that.enabled;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(enabled);
    }

    @Override
    public final String toString() {
        // Renders as ToggleBattleLeadB(enabled=...) through ScopeResolver.format.
        return ScopeResolver.format("ToggleBattleLeadB(enabled=", ")", enabled);
    }
}
