/*
 * Returns the shared serializer held in XmlSetlistEditCommunityItemSerializer.instance.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerCompanion {
    public final KSerializer serializer() {
        return XmlSetlistEditCommunityItemSerializer.instance;
    }
}
