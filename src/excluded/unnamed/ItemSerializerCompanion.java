/*
 * Gives out the shared XmlSearchResultSerializer instance through serializer().
 */
package unnamed;

public final class ItemSerializerCompanion {
    public final KSerializer serializer() {
        return XmlSearchResultSerializer.INSTANCE;
    }
}
