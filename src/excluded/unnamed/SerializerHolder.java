/*
 * Returns the single UiPerformanceSerializer instance on every call.
 */
package unnamed;

public final class SerializerHolder {
    public final ValueSerializer serializer() {
        return UiPerformanceSerializer.INSTANCE;
    }
}
