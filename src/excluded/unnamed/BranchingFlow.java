/*
 * Collects the wrapped upstream source through a `MappingCollector` whose variant, 7 or 8, depends
 * on `mode`, and forwards the downstream collector into it.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class BranchingFlow implements FlowSource {
    public final int mode;
    public final QueueFlowHolder upstream;

    public BranchingFlow(QueueFlowHolder source, int mode) {
        this.mode = mode;
        this.upstream = source;
    }

    @Override
    public final Object collect(FlowCollector collector, Continuation continuation) {
        Object value;
        int mode = this.mode;
        Object object = Unit.INSTANCE;
        // the mode picks which mapping the downstream collector applies
        if (mode == 0) {
            value = this.upstream.collect(new MappingCollector(collector, 7), continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        } else {
            value = this.upstream.collect(new MappingCollector(collector, 8), continuation);
            if (value == CoroutineSingletons.COROUTINE_SUSPENDED) {
                return value;
            }
        }
        return object;
    }
}
