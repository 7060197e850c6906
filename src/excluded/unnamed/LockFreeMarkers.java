/*
 * Two static NamedMarker constants, REMOVED_TASK and CLOSED_EMPTY, shared as singletons.
 */
package unnamed;

public abstract class LockFreeMarkers {
    public static final NamedMarker REMOVED_TASK = new NamedMarker("REMOVED_TASK", 8);
    public static final NamedMarker CLOSED_EMPTY = new NamedMarker("CLOSED_EMPTY", 8);
}
