package unnamed;

import kotlin.jvm.internal.Reflection;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.session.ErrorInterceptor;
import com.syvitro.kfandroid.core.session.SessionManager;

/**
 * kind 0 resolves NetworkStateMonitor, and any other value resolves SessionManager, both from the
 * Koin root scope of the given interceptor.
 */
public final class KoinServiceProvider implements NullaryFunction {
    public final int kind;
    public final ErrorInterceptor session;

    public KoinServiceProvider(ErrorInterceptor sessionInterceptor, int i) {
        this.kind = i;
        this.session = sessionInterceptor;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        KoinAware sessionInterceptor = this.session;
        switch (i) {
            case 0:
                // Resolution happens on every invoke. Nothing is cached here.
                return ((ServiceScope) sessionInterceptor.getKoin().scopeRegistry.rootScope)
                        .resolve(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
            default:
                return ((ServiceScope) sessionInterceptor.getKoin().scopeRegistry.rootScope)
                        .resolve(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    }
}
