/*
 * A change operation that takes the value in its first object argument and registers it with the
 * remember tracker, first adding it to the observer array and then recording it in the observer
 * map.
 */
package unnamed;

public final class EventDispatchStep extends ChangeOperation {
    public static final EventDispatchStep DEFAULT = new EventDispatchStep(0, 1, 1);

    public EventDispatchStep(int kind, int intCount, int objectCount) {
        super(kind, intCount, objectCount);
    }

    @Override // unnamed.ChangeOperation
    public final void execute(OperationArgs args, NodeApplier applier, SlotWriter writer, RememberTracker tracker, OperationContext context) {
        ObservedValue value = (ObservedValue) args.getObject(0);
        ObserverArray observerArray = (ObserverArray) tracker.observers;
        observerArray.add(value);
        ((ObserverMap) tracker.observerMap).record(value);
    }
}
