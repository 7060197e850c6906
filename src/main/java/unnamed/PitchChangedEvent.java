/*
 * Immutable event carrying one pitch, compared and hashed by that value alone. toString passes the
 * pitch, the text OnPitchChanged(pitch= and a closing parenthesis to ScopeResolver.format.
 */
package unnamed;

public final class PitchChangedEvent {
    public final int pitch;

    public PitchChangedEvent(int pitch) {
        this.pitch = pitch;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false.
        if (!(obj instanceof PitchChangedEvent)) {
            return false;
        }
        PitchChangedEvent pitchChangedEvent = (PitchChangedEvent) obj;
        return this.pitch == pitchChangedEvent.pitch;
    }

    @Override
    public final int hashCode() {
        return Integer.hashCode(this.pitch);
    }

    @Override
    public final String toString() {
        return ScopeResolver.format(this.pitch, "OnPitchChanged(pitch=", ")");
    }
}
