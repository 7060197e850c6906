/*
 * Hands out the single XmlSetlistCommunityItemSerializer instance as a KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class XmlSetlistCommunityItemCompanion {
   public final KSerializer serializer() {
      return XmlSetlistCommunityItemSerializer.INSTANCE;
   }
}
