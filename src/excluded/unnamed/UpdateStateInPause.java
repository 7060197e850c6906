/*
 * Value-style state event that carries one boolean. equals and hashCode depend only on value, so
 * two events with the same flag are equal, and toString prints, for example,
 * UpdateStateInPause(value=true).
 */
package unnamed;

public final class UpdateStateInPause extends StateEvent {
    public final boolean value;

    public UpdateStateInPause(boolean value) {
        super();
        this.value = value;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check is exact in effect because the class is final and cannot have
        // subclasses.
        if (!(other instanceof UpdateStateInPause)) return false;
        UpdateStateInPause that = (UpdateStateInPause) other;
        if (this.value != that.value) return false;
        return true;
    }

    @Override
    public final int hashCode() {
        int result = java.lang.Boolean.hashCode(value);
        return result;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("UpdateStateInPause");
        sb.append("(");
        sb.append("value");
        sb.append("=").append(value);
        sb.append(")");
        return sb.toString();
    }
}
