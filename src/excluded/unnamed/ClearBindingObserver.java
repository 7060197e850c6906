/*
 * Lifecycle observer that releases a held object when its owner is destroyed, with the
 * constructor's kind choosing the action. Kind 0 runs a ResolverCallback while holding the
 * resolver's monitor and then calls the default onDestroy. Kind 1 nulls the adapter delegate's
 * adapter. Any other kind logs the fragment's simple class name and nulls the view binding
 * delegate's binding.
 */
package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

import timber.log.Timber;

public final class ClearBindingObserver implements DefaultLifecycleObserver {
    public final Object target;
    public final int kind;

    public ClearBindingObserver(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onDestroy(LifecycleOwner owner) {
        int i = kind;
        // The getClass() call makes a null owner throw NullPointerException before any case runs.
        owner.getClass();
        switch (i) {
            case 0:
                Resolver resolver = (Resolver) target;
                ResolverCallback callback = new ResolverCallback(resolver, 1);
                synchronized (resolver) {
                    callback.invoke();
                }
                DefaultLifecycleObserver.super.onDestroy(owner);
                break;
            case 1:
                AdapterDelegate delegate = (AdapterDelegate) target;
                delegate.adapter = null;
                break;
            default:
                LogTree tree = Timber.a;
                ViewBindingDelegate delegate2 = (ViewBindingDelegate) target;
                tree.log("Clearing binding for " + ((androidx.fragment.app.m) delegate2.fragment).getClass().getSimpleName());
                delegate2.binding = null;
                break;
        }

    }

}
