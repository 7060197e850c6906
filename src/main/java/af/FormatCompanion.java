package af;

/**
 * Companion holder of the karaoke Format enum.
 */
public final class FormatCompanion {
}
