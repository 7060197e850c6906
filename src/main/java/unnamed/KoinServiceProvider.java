/*
 * Supplies a service on demand from the Koin root scope, reached through the session interceptor.
 * kind 0 yields the NetworkStateMonitor, and any other kind yields the SessionManager. Every
 * invoke performs a new lookup, so the result is whatever the root scope returns at that moment.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.session.ErrorInterceptor;
import com.syvitro.kfandroid.core.session.SessionManager;

public final class KoinServiceProvider implements Function0<Object> {
    public final int kind;
    public final ErrorInterceptor session;

    public KoinServiceProvider(ErrorInterceptor sessionInterceptor, int i) {
        this.kind = i;
        this.session = sessionInterceptor;
    }

    @Override
    public final Object invoke() {
        int i = this.kind;
        ErrorInterceptor sessionInterceptor = this.session;
        switch (i) {
            case 0:
                // The null qualifier and null parameters ask the root scope for the default
                // definition of the class.
                return sessionInterceptor.getKoin().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(NetworkStateMonitor.class), null, null);
            default:
                return sessionInterceptor.getKoin().getScopeRegistry().getRootScope()
                        .get(Reflection.getOrCreateKotlinClass(SessionManager.class), null, null);
        }
    }
}
