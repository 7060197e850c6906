/*
 * Gives no-op defaults for three lifecycle hooks, and a default result that carries error code -6.
 */
package unnamed;

public interface EmptyCallbacks {

    default Result defaultResult(Request request) {
        ErrorInfo errorInfo = new ErrorInfo(-6);
        return new Result(errorInfo);
    }

    default void reset() {
    }

    default void release() {
    }

    default void dispose() {
    }
}
