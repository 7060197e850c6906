/*
 * Disposable whose dispose method does nothing, so it can be called any number of times.
 */
package unnamed;

public final class NoOpDisposable {
    public final void dispose() {
    }
}
