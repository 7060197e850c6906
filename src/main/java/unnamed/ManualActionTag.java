/*
 * Value holder for the isManualAction flag; equality and hashing use only that flag, and toString
 * passes a prefix, a closing parenthesis and the flag to ScopeResolver.wrap.
 */
package unnamed;

public final class ManualActionTag {
    public final boolean isManualAction;

    public ManualActionTag(boolean isManualAction) {
        this.isManualAction = isManualAction;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ManualActionTag)) {
            return false;
        }
        return this.isManualAction == ((ManualActionTag) obj).isManualAction;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.isManualAction);
    }

    public final String toString() {
        return ScopeResolver.wrap("ManualActionTag(isManualAction=", ")", this.isManualAction);
    }
}
