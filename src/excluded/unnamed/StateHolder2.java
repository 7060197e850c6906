package unnamed;

import kotlin.collections.EmptyList;

/**
 * Items start as an empty list and nothing is selected; items exposes the state read-only.
 */
public final class StateHolder2 {
    public final AppSettings repository;
    /**
     * Holds the writable state; outside code reads it through items.
     */
    public final kotlinx.coroutines.flow.s itemsState = MutableStateFlowFactory.create(EmptyList.a);
    public final ReadOnlyFlow items = new ReadOnlyFlow(itemsState);
    public final kotlinx.coroutines.flow.s selectedState = MutableStateFlowFactory.create(null);

    public StateHolder2(AppSettings repository) {
        this.repository = repository;
    }
}
