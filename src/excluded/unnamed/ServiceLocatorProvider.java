/*
 * Supplies one dependency for its owner, chosen by kind. A kind of 0 resolves HttpConfig and 1
 * resolves EventEmitter from the owner's scope. Any other value builds a TVBaseViewModel through
 * the owner's view model store, default creation extras and scope. Each invoke resolves again, and
 * nothing is cached here.
 */
package unnamed;

import kotlin.jvm.internal.Reflection;

public final class ServiceLocatorProvider implements tt1 {
    public final int kind;
    public final unnamed.HostActivity owner;

    public ServiceLocatorProvider(unnamed.HostActivity owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        int kind = this.kind;
        pf0 owner = this.owner;
        switch (kind) {
            case 0:
                return BundleUtils.scopeOf(owner).b(Reflection.getOrCreateKotlinClass(HttpConfig.class), null, null);
            case 1:
                return BundleUtils.scopeOf(owner).b(Reflection.getOrCreateKotlinClass(EventEmitter.class), null, null);
            default:
                ue6 viewModelStore = owner.getViewModelStore();
                np0 creationExtras = owner.getDefaultViewModelCreationExtras();
                wy4 scope = BundleUtils.scopeOf(owner);
                return BundleUtils.resolveViewModel(Reflection.getOrCreateKotlinClass(com.syvitro.kfandroid.presentation.viewmodel.TVBaseViewModel.class), viewModelStore, creationExtras, null, scope, null);
        }
    }
}
