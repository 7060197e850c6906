/*
 * Companion accessor that returns the shared XmlDeviceListSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class XmlDeviceListCompanion {
    public final KSerializer serializer() {
        return XmlDeviceListSerializer.INSTANCE;
    }
}
