/*
 * Returns the shared JsonConfigSerializer instance on every serializer() call.
 */
package unnamed;

public final class JsonConfigSerializers {
    public final TypeSerializer serializer() {
        return JsonConfigSerializer.INSTANCE;
    }
}
