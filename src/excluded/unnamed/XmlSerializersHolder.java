package unnamed;

public final class XmlSerializersHolder {
    public final KSerializer serializer() {
        // Always returns the same shared serializer instance.
        return XmlHolderSerializer.INSTANCE;
    }
}
