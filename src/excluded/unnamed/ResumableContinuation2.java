/*
 * Adds activity checks, resume attempts, cancellation and result dispatch to Continuation.
 */
package unnamed;

public abstract interface ResumableContinuation2 extends Continuation {
    boolean isActive();

    Symbol tryResume(Object value, TriFunction triFunction);

    void completeResume(Object value, TriFunction triFunction);

    boolean cancel(Throwable cause);

    void dispatchResult(Object value);
}
