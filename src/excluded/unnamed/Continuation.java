package unnamed;

/**
 * Interface representing a continuation after a suspension point that returns
 * value of type `T`.
 */
public interface Continuation<T> {
    /**
     * The context of the coroutine that corresponds to this continuation.
     */
    public ComposeModifier getContext();

    /**
     * Resumes the execution of the corresponding coroutine passing [result] as the return value of the last suspension point.
     */
    public void resumeWith(Object result);

}
