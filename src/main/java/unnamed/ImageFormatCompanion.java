package unnamed;

/**
 * Companion holder of the ImageFormat enum; callers use no members of it.
 */
public final class ImageFormatCompanion {
}
