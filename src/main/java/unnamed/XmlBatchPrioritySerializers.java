/*
 * serializer() returns the value held in BatchSummary$Priority.cachedSerializer, cast to
 * KSerializer.
 */
package unnamed;

import kotlinx.serialization.KSerializer;

import io.ellarix.data.timeline.BatchSummary$Priority;

public final class XmlBatchPrioritySerializers {
    public final KSerializer serializer() {
        return (KSerializer) BatchSummary$Priority.cachedSerializer.getValue();
    }
}
