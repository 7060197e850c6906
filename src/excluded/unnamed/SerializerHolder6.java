package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder6 {
  public final KSerializer serializer() {
    // Always returns the single shared instance.
    return XmlStyleSerializer.INSTANCE;
  }
}
