/*
 * Keeps one transport backend per name and builds each lazily on its first request. getBackend
 * checks the cache first; on a miss it asks the registry for a factory, builds the backend from
 * the context and the two clocks held by dependencies, and stores it. Every lookup and insert runs
 * while holding the object's lock.
 */
package unnamed;

import android.content.Context;

import com.google.android.datatransport.cct.CctBackendFactory;

import java.util.HashMap;

public final class BackendRegistry {
    public final ViewBindingDelegate dependencies;

    /**
     * Backends created so far, keyed by name; nothing in this class removes an entry.
     */
    public final HashMap backends;

    public final LockTrace registry;

    public BackendRegistry(Context context, ViewBindingDelegate providerDependencies) {
        LockTrace cctFactory = new LockTrace(context, 27);
        this.backends = new HashMap<>();
        this.registry = cctFactory;
        this.dependencies = providerDependencies;
    }

    public final TransportBackend getBackend(String backendName) {
        synchronized (this) {
            if (this.backends.containsKey(backendName)) {
                TransportBackend backend = (TransportBackend) this.backends.get(backendName);
                return backend;
            } else {
                CctBackendFactory backendFactory = this.registry.findFactory(backendName);

                if (backendFactory == null) {
                    // With no factory nothing is cached, so a later call with the same name asks
                    // the registry again.
                    return null;
                } else {
                    ViewBindingDelegate deps = dependencies;
                    CreationInfo ctx = new CreationInfo((Context) deps.context, (TimeSource) deps.primaryClock, (TimeSource) deps.secondaryClock, backendName);
                    TransportBackend backend = backendFactory.create(ctx);
                    backends.put(backendName, backend);
                    return backend;
                }
            }
        }
    }
}
