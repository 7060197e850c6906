package unnamed;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.search.SearchFragment;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;
import org.koin.android.ext.android.AndroidKoinScopeExtKt;

public final class ServiceProvider implements Function0 {

    public final int resolverIndex;
    public final SearchFragment fragment;

    @Override
    public final Object invoke() {
        // Index 0 resolves EventEmitter, 1 resolves AppSettings and 2 resolves QueueManager, each
        // from the fragment's Koin scope. Any other index returns the fragment itself.
        switch (resolverIndex) {
            case 0: {
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                        Reflection.getOrCreateKotlinClass(EventEmitter.class),
                        null,
                        null);
            }

            case 1: {
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                        Reflection.getOrCreateKotlinClass(AppSettings.class),
                        null,
                        null);
            }

            case 2: {
                return AndroidKoinScopeExtKt.getKoinScope(fragment).get(
                        Reflection.getOrCreateKotlinClass(QueueManager.class),
                        null,
                        null);
            }

            default: {
                return fragment;
            }
        }
    }
    public ServiceProvider(SearchFragment fragment, int resolverIndex) {
        this.resolverIndex = resolverIndex;
        this.fragment = fragment;
    }
}
