/*
 * Accessor that returns the shared XmlMessageSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class XmlMessageCompanion {
    public final KSerializer serializer() {
        return XmlMessageSerializer.INSTANCE;
    }
}
