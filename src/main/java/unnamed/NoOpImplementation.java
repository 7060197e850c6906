package unnamed;

/**
 * Declares no members; it only supplies the Marker type.
 */
public final class NoOpImplementation implements Marker {}
