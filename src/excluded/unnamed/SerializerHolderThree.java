/*
 * Returns the XmlSearchSectionListSerializer singleton from its serializer() accessor method.
 */
package unnamed;

public final class SerializerHolderThree {
    public final th2 serializer() {
        return XmlSearchSectionListSerializer.INSTANCE;
    }
}
