/*
 * Companion accessor that returns the shared XmlSetlistListResponseSerializer instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class XmlSetlistListResponseCompanion {
    public final KSerializer serializer() {
        return XmlSetlistListResponseSerializer.INSTANCE;
    }
}
