/*
 * Value holder for a single visible flag; equality and hashing use only that flag, and toString
 * prints DisplaySearch(visible=true) or DisplaySearch(visible=false).
 */
package unnamed;

public final class DisplaySearchState {
    public final boolean visible;

    public DisplaySearchState(boolean visible) {
        this.visible = visible;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DisplaySearchState)) {
            return false;
        }
        return this.visible == ((DisplaySearchState) obj).visible;
    }

    public final int hashCode() {
        return Boolean.hashCode(this.visible);
    }

    public final String toString() {
        return "DisplaySearch(visible=" + this.visible + ")";
    }
}
