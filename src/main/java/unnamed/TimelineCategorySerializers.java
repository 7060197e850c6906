/*
 * Each call fetches the serializer held in TimelineCategory.cachedSerializer through getValue and
 * casts it to KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import io.ellarix.data.timeline.TimelineCategory;

public final class TimelineCategorySerializers {
    public final KSerializer serializer() {
        return (KSerializer) TimelineCategory.cachedSerializer.getValue();
    }
}
