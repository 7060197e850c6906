/*
 * Wraps a single TimelineEvent as a StateEntry, held in a final field.
 */
package unnamed;

public final class StateHolder implements StateEntry {
    public final TimelineEvent event;

    public StateHolder(TimelineEvent event) {
        this.event = event;
    }
}
