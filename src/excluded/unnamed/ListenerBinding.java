/*
 * Lifecycle hook around a tracked binding: release always forwards to the binding's delegate,
 * while dispatchIfAlive forwards only while the owner reference still returns an owner.
 */
package unnamed;

public final class ListenerBinding implements LifecycleHook {

    public final TrackedBinding binding;

    public ListenerBinding(TrackedBinding binding) {
        this.binding = binding;
    }

    public final void release() {
        binding.delegate.release();
    }

    public final void dispatchIfAlive() {
        TrackedBinding current = this.binding;
        if(((BindingOwner)current.ownerRef.get()) != null) {
            current.delegate.dispatch();
        }
    }
}
