/*
 * Returns the shared VolumeEntrySerializer instance from serializer().
 */
package unnamed;

public final class VolumeEntriesCompanion {
    public final KSerializer serializer() {
        return VolumeEntrySerializer.INSTANCE;
    }
}
