package unnamed;

/**
 * Companion holder of the TrackType enum; callers use no members of it.
 */
public final class TrackTypeCompanion {
}
