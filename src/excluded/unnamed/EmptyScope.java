/*
 * Provides one shared CoroutineScope instance whose coroutine context is read from
 * EmptyCoroutineContext.
 */
package unnamed;

import kotlin.coroutines.EmptyCoroutineContext;

public final class EmptyScope implements CoroutineScope {
    public static final EmptyScope INSTANCE = new EmptyScope();

    @Override
    public final Coroutine getCoroutineContext() {
        return EmptyCoroutineContext.a;
    }
}
