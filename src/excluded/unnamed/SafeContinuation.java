/*
 * Wraps a continuation so that a result is accepted at most once. The result field starts with the
 * value given to the constructor and changes only by compare-and-set. A resume that comes while
 * the field is UNDECIDED just stores the value there. A resume that comes after it is marked
 * COROUTINE_SUSPENDED moves it to RESUMED and forwards the value to the delegate. Any other state
 * is reported as "Already resumed".
 */
package unnamed;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

public final class SafeContinuation implements Continuation, CallerFrame {
    /**
     * Finds the volatile field by the name "result", so renaming that field breaks class
     * initialization.
     */
    public static final AtomicReferenceFieldUpdater RESULT_UPDATER = AtomicReferenceFieldUpdater.newUpdater(SafeContinuation.class, Object.class, "result");
    public final Continuation delegate;
    private volatile Object result;

    public SafeContinuation(Continuation delegate, CoroutineSingletons result) {
        // Fails with a NullPointerException at construction when the delegate is null.
        delegate.getClass();
        this.delegate = delegate;
        this.result = result;
    }

    @Override
    public final CallerFrame getCallerFrame() {
        // Returns the delegate only when it implements CallerFrame, and null otherwise.
        Continuation continuation = this.delegate;
        if (continuation instanceof CallerFrame) {
            return (CallerFrame) continuation;
        }
        return null;
    }

    @Override
    public final ComposeModifier getContext() {
        return this.delegate.getContext();
    }

    @Override
    public final void resumeWith(Object value) {
        AtomicReferenceFieldUpdater atomicReferenceFieldUpdater = RESULT_UPDATER;
        // The inner loops retry the CAS only while the field still holds the expected state. If
        // another thread has changed it, the outer loop reads the field again and takes the branch
        // for the new state.
        while (true) {
            Object current = this.result;
            CoroutineSingletons coroutineSingletons = CoroutineSingletons.UNDECIDED;
            if (current == coroutineSingletons) {
                do {
                    if (atomicReferenceFieldUpdater.compareAndSet(this, coroutineSingletons, value)) {
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == coroutineSingletons);
            } else if (current == CoroutineSingletons.COROUTINE_SUSPENDED) {
                CoroutineSingletons coroutineSingletons2 = CoroutineSingletons.RESUMED;
                do {
                    // Only the thread that wins the change to RESUMED forwards the value, so the
                    // delegate is resumed once.
                    if (atomicReferenceFieldUpdater.compareAndSet(this, CoroutineSingletons.COROUTINE_SUSPENDED, coroutineSingletons2)) {
                        this.delegate.resumeWith(value);
                        return;
                    }
                } while (atomicReferenceFieldUpdater.get(this) == CoroutineSingletons.COROUTINE_SUSPENDED);
            } else {
                CoroutineErrors.illegalState("Already resumed");
                return;
            }
        }
    }

    @Override
    public final String toString() {
        return "SafeContinuation for " + this.delegate;
    }
}
