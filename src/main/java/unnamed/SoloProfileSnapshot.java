/*
 * Immutable value holding one flag; equality, hash and string form all come from it, so two
 * snapshots are equal exactly when their flags match.
 */
package unnamed;

public final class SoloProfileSnapshot {
    public final boolean hasVocalRange;

    public SoloProfileSnapshot(boolean hasVocalRange) {
        this.hasVocalRange = hasVocalRange;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SoloProfileSnapshot)) {
            return false;
        }
        SoloProfileSnapshot other = (SoloProfileSnapshot) obj;
        return this.hasVocalRange == other.hasVocalRange;
    }

    @Override
    public final int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so equal snapshots always hash
        // alike.
        return Boolean.hashCode(this.hasVocalRange);
    }

    @Override
    public final String toString() {
        return "SoloProfileSnapshot(hasVocalRange=" + this.hasVocalRange + ")";
    }
}
