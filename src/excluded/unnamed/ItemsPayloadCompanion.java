/*
 * Hands out the one shared serializer object, XmlCommunityChecksumListSerializer.INSTANCE.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class ItemsPayloadCompanion {
    public final KSerializer serializer() {
        return XmlCommunityChecksumListSerializer.INSTANCE;
    }
}
