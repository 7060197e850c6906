/*
 * Returns the shared TimeRangeSerializer instance as this type's KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class TimeRangeSerializerCompanion {
    public final KSerializer serializer() {
        return TimeRangeSerializer.INSTANCE;
    }
}
