/*
 * Sends events through a flow built with BufferOverflow.DROP_OLDEST, so a full buffer discards its
 * oldest pending event instead of blocking the sender.
 */
package unnamed;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.channels.BufferOverflow;

public final class EventChannel {
    public final kotlinx.coroutines.flow.o events = h95.b(0, 16, BufferOverflow.DROP_OLDEST, 1);

    public final Object emitEvent(ja2 event, an0 continuation) {
        Object emit = this.events.emit(event, continuation);
        // Returns the suspension marker unchanged so the caller suspends; otherwise returns k96.a
        // once emit has finished.
        return emit == CoroutineSingletons.COROUTINE_SUSPENDED ? emit : k96.a;
    }

    public final void tryEmitEvent(ja2 event) {
        this.events.e(event);
    }
}
