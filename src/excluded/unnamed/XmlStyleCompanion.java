/*
 * Returns the shared XmlStyleSerializer singleton whenever a serializer is requested.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class XmlStyleCompanion {
  public final KSerializer serializer() {
    return XmlStyleSerializer.INSTANCE;
  }
}
