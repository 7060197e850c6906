/*
 * Removes a pre-draw listener when invoked, ignoring the cause argument.
 */
package unnamed;

import android.view.ViewTreeObserver;
import kotlin.Unit;

public final class PreDrawListenerRemover implements Mapper {

    public final ViewHolderRef holder;
    public final ViewTreeObserver observer;
    public final PreDrawWaiter listener;

    public PreDrawListenerRemover(
            ViewHolderRef holder, ViewTreeObserver observer, PreDrawWaiter listener) {
        this.holder = holder;
        this.observer = observer;
        this.listener = listener;
    }

    @Override
    public Object invoke(Object cause) {
        // A ViewTreeObserver that is no longer alive cannot be used, so the listener is removed
        // from the view's current observer, fetched through the holder, instead.
        if (observer.isAlive()) {
            observer.removeOnPreDrawListener(listener);
        } else {
            holder.view.getViewTreeObserver().removeOnPreDrawListener(listener);
        }
        return Unit.INSTANCE;
    }
}
