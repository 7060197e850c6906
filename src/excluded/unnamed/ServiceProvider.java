/*
 * Supplies an object on demand for a search fragment. resolverIndex 0, 1 and 2 look up an
 * EventEmitter, an AppSettings and a QueueManager by type through ResolverUtils.koinFor(fragment),
 * passing null for the other two arguments, and any other index returns the fragment itself.
 */
package unnamed;

import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.search.SearchFragment;

import kotlin.jvm.internal.Reflection;

public final class ServiceProvider implements Function0 {

    /**
     * Fixed at construction, it picks the branch in invoke on every call.
     */
    public final int resolverIndex;
    public final SearchFragment fragment;

    @Override
    public final Object invoke() {
        switch (resolverIndex) {
            case 0: {
                return ResolverUtils.koinFor(fragment).get(
                        Reflection.getOrCreateKotlinClass(EventEmitter.class),
                        null,
                        null);
            }

            case 1: {
                return ResolverUtils.koinFor(fragment).get(
                        Reflection.getOrCreateKotlinClass(AppSettings.class),
                        null,
                        null);
            }

            case 2: {
                return ResolverUtils.koinFor(fragment).get(
                        Reflection.getOrCreateKotlinClass(QueueManager.class),
                        null,
                        null);
            }

            // For example, index 3 and index -1 both land here and return the fragment.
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
