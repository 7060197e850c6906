package unnamed;

/**
 * Companion object of AudioBackendType; it declares no members.
 */
public final class AudioBackendTypeCompanion {
    public AudioBackendTypeCompanion() {
    }
}
