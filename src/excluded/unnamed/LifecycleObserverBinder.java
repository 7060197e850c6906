/*
 * When onResult delivers a LifecycleOwner, registers a ClearBindingObserver on that owner's
 * lifecycle for the stored target. Kind 0 casts the target to AdapterDelegate and builds the
 * observer with kind 1. Every other kind casts it to ViewBindingDelegate and uses kind 2.
 */
package unnamed;

public final class LifecycleObserverBinder implements ResultCallback {
    public final int kind;
    public final Object target;

    public LifecycleObserverBinder(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onResult(Object handle) {
        Object target = this.target;
        switch (kind) {
            case 0:
                AdapterDelegate adapter = (AdapterDelegate) target;
                LifecycleOwner owner = (LifecycleOwner) handle;
                // A null handle is skipped, so no observer is added and no error is raised.
                if (owner != null) {
                    owner.getLifecycle().addObserver(new ClearBindingObserver(1, adapter));
                }
                break;
            default:
                ViewBindingDelegate vbd = (ViewBindingDelegate) target;
                LifecycleOwner owner2 = (LifecycleOwner) handle;
                if (owner2 != null) {
                    owner2.getLifecycle().addObserver(new ClearBindingObserver(2, vbd));
                }
                break;
        }
    }
}
