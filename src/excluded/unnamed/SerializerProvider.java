/*
 * Returns the one shared ProvidedSerializer instance on every call.
 */
package unnamed;

public final class SerializerProvider {

    public final ValueSerializer serializer() {
        return ProvidedSerializer.INSTANCE;
    }
}
