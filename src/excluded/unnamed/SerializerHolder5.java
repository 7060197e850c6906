package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder5 {
   /**
    * Returns the shared serializer singleton.
    */
   public final KSerializer serializer() {
      return XmlSetlistCommunityItemSerializer.INSTANCE;
   }
}
