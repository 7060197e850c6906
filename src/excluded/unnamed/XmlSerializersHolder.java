/*
 * serializer() returns the shared XmlHolderSerializer.INSTANCE every time it is called.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class XmlSerializersHolder {
    public final KSerializer serializer() {
        return XmlHolderSerializer.INSTANCE;
    }
}
