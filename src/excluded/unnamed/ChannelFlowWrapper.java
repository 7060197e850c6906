/*
 * Adapts a Flow to the coroutine base class b by overriding three of its methods. g builds a fresh
 * wrapper with new capacity, context and overflow settings but the same this.h. h returns this.h.
 * j collects this.h into the given collector. The two constructors take their arguments in
 * different orders. The first resolves defaults and then delegates to the second.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class ChannelFlowWrapper extends kotlinx.coroutines.flow.internal.b {

    // Bits of defaultsMask select default values for capacity (4), context (2) and overflow (8).
    public ChannelFlowWrapper(Flow flow, CoroutineContext context, int capacity, BufferOverflow bufferOverflow, int defaultsMask) {
        // Example: defaultsMask 6 sets bits 2 and 4, so capacity becomes -3 and context becomes
        // EmptyCoroutineContext while the given overflow is kept; mask 0 keeps all three
        // arguments.
        this((defaultsMask & 4) != 0 ? -3 : capacity, (defaultsMask & 2) != 0 ? EmptyCoroutineContext.INSTANCE : context, flow, (defaultsMask & 8) != 0 ? BufferOverflow.SUSPEND : bufferOverflow);
    }

    @Override
    public final kotlinx.coroutines.flow.internal.a g(CoroutineContext context, int capacity, BufferOverflow onBufferOverflow) {
        // Only buffering and context change here, because this.h is carried over as the flow.
        return new ChannelFlowWrapper(capacity, context, this.h, onBufferOverflow);
    }

    @Override
    public final Flow h() {
        return this.h;
    }

    @Override
    public final Object j(FlowCollector collector, Continuation continuation) {
        Object collect = this.h.collect(collector, continuation);
        // COROUTINE_SUSPENDED is passed back so the caller suspends; any other completion of
        // collect is reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }

    public ChannelFlowWrapper(int capacity, CoroutineContext context, Flow flow, BufferOverflow bufferOverflow) {
        super(capacity, context, flow, bufferOverflow);
    }
}
