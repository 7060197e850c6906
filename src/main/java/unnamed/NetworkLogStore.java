/*
 * Holds list and selection state next to the settings repository: the list starts empty and is
 * exposed read-only as items, and the selection starts null.
 */
package unnamed;

import java.util.Collections;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NetworkLogStore {
    public final AppSettings repository;
    public final MutableStateFlow itemsState = StateFlowKt.MutableStateFlow(Collections.emptyList());
    public final StateFlow items = FlowKt.asStateFlow(itemsState);
    public final MutableStateFlow selectedState = StateFlowKt.MutableStateFlow(null);

    public NetworkLogStore(AppSettings repository) {
        this.repository = repository;
    }
}
