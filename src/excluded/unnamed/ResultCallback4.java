/*
 * Routes one pointer-related value to a GestureTracker, with arity picking how. An arity of 0
 * passes an OffsetUtils value to dispatch with EmptyKey.NONE. Every other arity converts a
 * PointerChange through SqlPlaceholders.convert, passes the result to update, and then consumes
 * the change. Each branch returns Unit.
 */
package unnamed;

public final class ResultCallback4 implements Mapper {
    public final int arity;
    public final GestureTracker tracker;

    public ResultCallback4(GestureTracker gestureTracker, int i) {
        this.arity = i;
        this.tracker = gestureTracker;
    }

    @Override // unnamed.Mapper
    public final Object invoke(Object obj) {
        int i = this.arity;
        Unit unit = Unit.INSTANCE;
        GestureTracker gestureTracker = this.tracker;
        switch (i) {
            case 0:
                gestureTracker.dispatch(((OffsetUtils) obj).value, EmptyKey.NONE);
                return unit;
            case 1:
                PointerChange pointerChange = (PointerChange) obj;
                gestureTracker.update(SqlPlaceholders.convert(pointerChange, false));
                // Consuming comes after update, so the tracker receives the converted change
                // before it is marked consumed.
                pointerChange.consume();
                return unit;
            default:
                PointerChange pointerChange2 = (PointerChange) obj;
                gestureTracker.update(SqlPlaceholders.convert(pointerChange2, false));
                pointerChange2.consume();
                return unit;
        }
    }
}
