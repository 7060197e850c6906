/*
 * Hands out the shared TargetSerializer instance from serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder9 {
   public final KSerializer serializer() {
      return TargetSerializer.INSTANCE;
   }
}
