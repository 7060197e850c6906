/*
 * Waits, for a suspended coroutine, until a view reports a size: each pre-draw pass asks the
 * source for its current size, and once one is available the listener removes itself and resumes
 * the continuation with it, at most once.
 */
package unnamed;

import android.view.ViewTreeObserver;

public final class PreDrawWaiter implements ViewTreeObserver.OnPreDrawListener {
    public boolean isCallbackDone;
    public final ViewSizeProvider source;
    public final ViewTreeObserver viewTreeObserver;
    public final SuspendedContinuation continuation;

    public PreDrawWaiter(ViewSizeProvider source, ViewTreeObserver viewTreeObserver, SuspendedContinuation continuation) {
        this.source = source;
        this.viewTreeObserver = viewTreeObserver;
        this.continuation = continuation;
    }

    @Override
    public final boolean onPreDraw() {
        ViewSizeProvider source = this.source;
        DisplaySize size = source.currentSize();
        if (size != null) {
            ViewTreeObserver viewTreeObserver = this.viewTreeObserver;
            // A ViewTreeObserver that is no longer alive must not be used, so removal falls back
            // to the observer the view currently has.
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.removeOnPreDrawListener(this);
            } else {
                source.view.getViewTreeObserver().removeOnPreDrawListener(this);
            }
            // The flag keeps the continuation from being resumed twice if another pre-draw pass
            // arrives.
            if (!this.isCallbackDone) {
                this.isCallbackDone = true;
                this.continuation.resumeWith(size);
            }
        }
        // Returning true lets the current drawing pass go on, whether or not a size was found.
        return true;
    }
}
