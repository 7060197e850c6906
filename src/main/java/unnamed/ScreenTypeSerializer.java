/*
 * Returns the value held by ScreenType.cachedSerializer, cast to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import io.ellarix.data.timeline.ScreenType;

public final class ScreenTypeSerializer {
	public final KSerializer serializer() {
		Object value = ScreenType.cachedSerializer.getValue();

		return (KSerializer) value;
	}
}
