package unnamed;

/**
 * Companion holder of the SessionFileType enum; callers use no members of it.
 */
public final class SessionFileTypeCompanion {
}
