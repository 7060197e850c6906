package unnamed;

public final class SerializerProvider4 {
    /**
     * Always returns the same shared serializer instance.
     */
    public final ModelSerializer serializer() {
        return XmlResponseSerializer.INSTANCE;
    }
}
