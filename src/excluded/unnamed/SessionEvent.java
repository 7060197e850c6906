/*
 * Immutable pair of an arbitrary payload and a PlayerEvent, exposed as a SessionEntry.
 */
package unnamed;

public final class SessionEvent implements SessionEntry {
    public final Object payload;
    public final PlayerEvent playerEvent;

    public SessionEvent(Object payload, PlayerEvent playerEvent) {
        this.payload = payload;
        this.playerEvent = playerEvent;
    }
}
