/*
 * Producer that resolves a dependency from the component's root Koin scope on each invoke. Index 0
 * yields SessionManager and any other index yields NetworkStateMonitor. Nothing is cached here, so
 * each call goes back to the scope's get.
 */
package unnamed;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.session.SessionInterceptor;
import com.syvitro.kfandroid.core.session.SessionManager;

import kotlin.jvm.internal.Reflection;

public final class LazyKoinProvider implements Producer {
    public final int index;
    public final SessionInterceptor component;

    public LazyKoinProvider(SessionInterceptor component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        // The SessionInterceptor is used through its KoinHolder type to reach getKoin.
        KoinHolder koin = this.component;
        switch (index) {
            default:
                return ((DependencyScope) koin.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
            case 0:
                return ((DependencyScope) koin.getKoin().scopeRegistry.rootScope).get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    }
}
