/*
 * Base for an operation on a container ViewGroup: subclasses must apply state and start an
 * animation, while the start and cancel hooks do nothing by default.
 */
package unnamed;

import android.view.ViewGroup;

public abstract class SpecialEffectsOperation {
    public boolean isCanceled;
    public boolean isPendingRemoval;

    public boolean isFragmentEffect() {
        return this instanceof androidx.fragment.app.e;
    }

    public void onStart(CancellationSignal signal, ViewGroup container) {
        // Nothing to do by default.
    }

    public void onCancel(ViewGroup container) {
        // Nothing to do by default.
    }

    public abstract void applyState(ViewGroup viewGroup);

    public abstract void startAnimation(ViewGroup viewGroup);
}
