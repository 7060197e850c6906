package unnamed;

/**
 * Error handler whose kind picks the response: 0 ignores, 1 logs logout errors with their cause, 2
 * logs offline manager errors.
 */
public final class ErrorLoggingHandler
extends ContextElementBase
implements ErrorHandler {
    public final int kind;

    public ErrorLoggingHandler(ContextKey key, int kind) {
        this.kind = kind;
        super(key);
    }

    private final void ignoreError(ComposeModifier context, Throwable throwable) {}

    private final void skipError(ComposeModifier context, Throwable throwable) {}

    @Override
    public final void handleError(ComposeModifier context, Throwable throwable) {
        switch (this.kind) {
            // Kind 0 and unknown kinds drop the error silently.
            case 0:
                break;
            case 1:
                {
                    Logger.forest.getClass();
                    Logger.tree.error(throwable, "Logout error : " + throwable.getCause());
                    break;
                }
            case 2:
                {
                    Logger.forest.getClass();
                    Logger.tree.error(throwable, "OfflineManager error");
                    return;
                }
            default:
                return;
        }
    }
}
