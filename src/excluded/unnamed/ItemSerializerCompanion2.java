package unnamed;

public final class ItemSerializerCompanion2 {
    /**
     * Always returns the same VolumeEntrySerializer singleton.
     */
    public final KSerializer serializer() {
        return VolumeEntrySerializer.INSTANCE;
    }
}
