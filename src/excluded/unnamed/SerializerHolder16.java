/*
 * Returns the shared SerializerRegistry2.INSTANCE as a th2 on every call.
 */
package unnamed;

public final class SerializerHolder16 {
    public final th2 serializer() {
        return SerializerRegistry2.INSTANCE;
    }
}
