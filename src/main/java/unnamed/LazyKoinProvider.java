package unnamed;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.session.SessionInterceptor;
import com.syvitro.kfandroid.core.session.SessionManager;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.core.component.KoinComponent;

/**
 * Resolves a dependency from the root Koin scope on each invoke. Index 0 yields SessionManager and
 * any other index yields NetworkStateMonitor. Nothing is cached here.
 */
public final class LazyKoinProvider implements Function0 {
    public final int index;
    public final SessionInterceptor component;

    public LazyKoinProvider(SessionInterceptor component, int index) {
        this.index = index;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        int index = this.index;
        KoinComponent koin = this.component;
        switch (index) {
            default:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
            case 0:
                return koin.getKoin().getScopeRegistry().getRootScope().get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    }
}
