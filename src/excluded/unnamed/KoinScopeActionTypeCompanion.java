/*
 * Returns the serializer held in KoinScopeActionType's cachedSerializer, cast to th2.
 */
package unnamed;

import io.ellarix.data.timeline.KoinScopeActionType;

public final class KoinScopeActionTypeCompanion {
    public th2 serializer() {
        return (th2) KoinScopeActionType.cachedSerializer.getValue();
    }
}
