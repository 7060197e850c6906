/*
 * Forwards each call to a listener held in a shared AtomicReference, which another holder can fill
 * later; until it is filled, every call fails with an illegal-state error.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReference;

public final class DeferredForwarder extends StateListener {
    public final AtomicReference delegate;

    public DeferredForwarder(AtomicReference atomicReference) {
        this.delegate = atomicReference;
    }

    @Override
    public final void forward(Object obj) {
        StateListener listener = (StateListener) this.delegate.get();
        if (listener != null) {
            listener.forward(obj);
            return;
        }
        CoroutineErrors.illegalState("Operation cannot be started before fragment is in created state");
    }
}
