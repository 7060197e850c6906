/*
 * Companion accessor that returns the XmlResponseSerializer singleton as the model's serializer.
 */
package unnamed;

public final class ApiStatusCompanion {
    public final ModelSerializer serializer() {
        return XmlResponseSerializer.INSTANCE;
    }
}
