/*
 * Flow whose collect behaviour is picked by a fixed index. Each case hands the wrapped flow, a
 * collector chosen for that index and the caller's continuation to flow.o.l. The suspension marker
 * is passed back so the coroutine can be resumed later; any other result becomes
 * UnitValue.INSTANCE.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class CollectorDelegate implements AsyncFlow {

    /**
     * Selects the branch in collect: 0 to 4 have their own cases, and any other value takes the
     * default branch.
     */
    public final int index;

    public final kotlinx.coroutines.flow.o flow;


    public CollectorDelegate(kotlinx.coroutines.flow.o flow, int index) {
        this.index = index;
        this.flow = flow;
    }


    @Override
    public final Object collect(ValueCollector collector, SuspendContinuation continuation) {
        switch (this.index) {
            case 0: {
                // Indices 0, 1 and 2 wrap the downstream collector in MappingCollector2 with the
                // same number as the index, so index 2 gives MappingCollector2(collector, 2).
                Object result = kotlinx.coroutines.flow.o.l(this.flow, new MappingCollector2(collector, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
            case 1: {
                Object result = kotlinx.coroutines.flow.o.l(this.flow, new MappingCollector2(collector, 1), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
            case 2: {
                Object result = kotlinx.coroutines.flow.o.l(this.flow, new MappingCollector2(collector, 2), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
            case 3: {
                Object result = kotlinx.coroutines.flow.o.l(this.flow, new MappingCollector(collector, 0), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
            case 4: {
                // This branch does not pass the downstream collector on; values go to a new
                // DrainCollector.
                Object result = kotlinx.coroutines.flow.o.l(this.flow, new DrainCollector(), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
            default: {
                Object result = kotlinx.coroutines.flow.o.l(this.flow, new MappingCollector(collector, 13), continuation);
                return result == CoroutineSingletons.COROUTINE_SUSPENDED ? result : UnitValue.INSTANCE;
            }
        }
    }
}
