/*
 * Handles uncaught coroutine exceptions according to kind: 1 logs the throwable with its cause in
 * the message, 2 logs it under a fixed message, and 0 or any other value ignores it.
 */
package unnamed;

import kotlin.coroutines.AbstractCoroutineContextElement;
import kotlin.coroutines.CoroutineContext;
import kotlinx.coroutines.CoroutineExceptionHandler;
import timber.log.Timber;

public final class ErrorLoggingHandler
extends AbstractCoroutineContextElement
implements CoroutineExceptionHandler {
    /**
     * Fixed at construction; it selects the reaction in handleException.
     */
    public final int kind;

    public ErrorLoggingHandler(CoroutineContext.Key key, int kind) {
        super(key);
        this.kind = kind;
    }

    private final void ignoreError(CoroutineContext context, Throwable throwable) {}

    private final void skipError(CoroutineContext context, Throwable throwable) {}

    @Override
    public final void handleException(CoroutineContext context, Throwable throwable) {
        switch (this.kind) {
            case 0:
                break;
            case 1:
                {
                    Timber.Forest.getClass();
                    Timber.Forest.e(throwable, "Logout error : " + throwable.getCause());
                    break;
                }
            case 2:
                {
                    Timber.Forest.getClass();
                    Timber.Forest.e(throwable, "OfflineManager error");
                    return;
                }
            default:
                return;
        }
    }
}
