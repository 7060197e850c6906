/*
 * Gives access to the shared SerializerHolder8Serializer instance as its KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder8 {
	public final KSerializer serializer() {
		return SerializerHolder8Serializer.INSTANCE;
	}
}
