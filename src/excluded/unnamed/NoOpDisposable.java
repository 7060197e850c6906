package unnamed;

/**
 * Disposable whose dispose does nothing.
 */
public final class NoOpDisposable implements DisposableResource {
    @Override
    public final void dispose() {
    }
}
