/*
 * Hands out the shared PageSerializer instance through serializer().
 */
package unnamed;

public final class PageSerializerHolder {
    public final SerializerType serializer() {
        return PageSerializer.INSTANCE;
    }
}
