package unnamed;

/**
 * Companion holder of the Appearance enum; callers use no members of it.
 */
public final class AppearanceCompanion {
}
