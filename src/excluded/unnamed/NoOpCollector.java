/*
 * FlowCollector that discards every emitted value and returns Unit at once; use the shared
 * INSTANCE.
 */
package unnamed;

public final class NoOpCollector implements FlowCollector {
    public static final NoOpCollector INSTANCE = new NoOpCollector();

    @Override
    public final Object emit(final Object o, final Continuation continuation) {
        return Unit.INSTANCE;
    }
}
