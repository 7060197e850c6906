/*
 * Ties a loader manager to a lifecycle owner and a ViewModelStore. The constructor builds a
 * provider on the store and asks it for the LoaderViewModel under its default key. toString prints
 * the manager and its owner by identity hash.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class LoaderManagerImpl extends LoaderManager {
    public final LifecycleOwner owner;

    public LoaderManagerImpl(LifecycleOwner owner, ViewModelStore owner2) {
        this.owner = owner;
        // Calling getClass on the store and on the extras throws NullPointerException on null, so
        // a null store fails here before any provider is built.
        owner2.getClass();
        EmptyCreationExtras defaultCreationExtras = EmptyCreationExtras.EMPTY;
        defaultCreationExtras.getClass();
        LifecycleState viewModelProvider = new LifecycleState(owner2, LoaderViewModel.FACTORY, defaultCreationExtras);
        KClass orCreateKotlinClass = Reflection.getOrCreateKotlinClass(LoaderViewModel.class);
        String qualifiedName = orCreateKotlinClass.getQualifiedName();
        // Local and anonymous classes have no qualified name and so cannot form the key; this path
        // fails instead of continuing.
        if (qualifiedName == null) {
            CoroutineErrors.fail("Local and anonymous classes can not be ViewModels");
            throw null;
        }
        viewModelProvider.getViewModel(orCreateKotlinClass,
                "androidx.lifecycle.ViewModelProvider.DefaultKey:".concat(qualifiedName));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder(128);
        StringBuilder sb2 = new StringBuilder("LoaderManager");
        sb2.append("{");
        sb2.append(Integer.toHexString(System.identityHashCode(this)));
        sb2.append(" in ");
        LifecycleOwner lifecycleOwner = this.owner;
        String simpleName = lifecycleOwner.getClass().getSimpleName();
        if (simpleName.length() <= 0) {
            simpleName = lifecycleOwner.getClass().getName();
            // An empty simple name, as for an anonymous class, falls back to the text after the
            // last '.'. For example, a.b.Outer$1 gives Outer$1.
            int lastIndexOf = simpleName.lastIndexOf(46);
            if (lastIndexOf > 0) {
                simpleName = simpleName.substring(lastIndexOf + 1);
            }
        }
        sb2.append(simpleName);
        sb2.append("{");
        sb2.append(Integer.toHexString(System.identityHashCode(lifecycleOwner)));
        sb2.append("}}");
        String sb3 = sb2.toString();
        sb.append(sb3);
        return sb.toString();
    }
}
