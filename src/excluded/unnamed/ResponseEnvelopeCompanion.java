/*
 * Returns the shared XmlSetlistChecksumListSerializer singleton as this companion's serializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ResponseEnvelopeCompanion {
    public final KSerializer serializer() {
        return XmlSetlistChecksumListSerializer.INSTANCE;
    }
}
