package unnamed;

/**
 * An empty, offline or error state of a list screen; the screen shows its {@link ErrorInfo}.
 */
public abstract class BaseState {
    public final ErrorInfo errorInfo;

    public BaseState(ErrorInfo errorInfo) {
        this.errorInfo = errorInfo;
    }
}
