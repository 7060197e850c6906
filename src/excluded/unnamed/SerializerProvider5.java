package unnamed;

public final class SerializerProvider5 {
    /**
     * Always returns the shared XmlStylesListSerializer instance.
     */
    public final KSerializer serializer() {
        return XmlStylesListSerializer.INSTANCE;
    }
}
