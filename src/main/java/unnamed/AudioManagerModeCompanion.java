package unnamed;

/**
 * Companion object of AudioManagerMode; it declares no members.
 */
public final class AudioManagerModeCompanion {
    public AudioManagerModeCompanion() {
    }
}
