/*
 * Returns the shared XmlSerializerHolder instance as the serializer for the response type.
 */
package unnamed;

public final class XmlResponseCompanion {
    public final ValueSerializer serializer() {
        return XmlSerializerHolder.INSTANCE;
    }
}
