/*
 * Exposes the shared Serializer14 singleton through an instance serializer() accessor.
 */
package unnamed;

public final class SerializerHolder14 {
    public final th2 serializer() {
        return Serializer14.INSTANCE;
    }
}
