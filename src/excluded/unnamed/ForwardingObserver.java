/*
 * Observer that forwards activation callbacks and observer registration to a delegate, wrapping
 * each registered observer in an ObserverWrapper. Its own active state is the delegate's active
 * state gated by a local enabled switch.
 */
package unnamed;

public final class ForwardingObserver extends ObserverBase {
    public boolean enabled;
    public final ObserverDelegate delegate;

    public ForwardingObserver(ObserverDelegate parent, ObserverScope scope) {
        // Starts active exactly when the delegate is active, since enabled begins true.
        super(scope, parent.active);
        this.delegate = parent;
        this.enabled = true;
    }

    public final void setEnabled(boolean enabled) {
        this.enabled = enabled;
        // Disabling forces inactive; enabling restores activity only if the delegate is active at
        // that moment.
        this.setActive(enabled && this.delegate.active);
    }

    @Override
    public final void onActive() {
        this.delegate.onActive();
    }

    @Override
    public final void onInactive() {
        this.delegate.onInactive();
    }

    @Override
    public final void observe(Observer scope) {
        ObserverWrapper scopeWrapper = new ObserverWrapper(scope);
        this.delegate.observe(scopeWrapper);
    }

    @Override
    public final void removeObserver(Observer scope) {
        ObserverWrapper scopeWrapper = new ObserverWrapper(scope);
        this.delegate.removeObserver(scopeWrapper);
    }
}
