/*
 * Bundles six session collaborators into final fields, each set once in the constructor and never
 * changed afterward.
 */
package unnamed;

import com.syvitro.kfandroid.core.network.NetworkStateMonitor;
import com.syvitro.kfandroid.core.offline.OfflineDownloadGate;
import com.syvitro.kfandroid.core.queue.QueueManager;
import com.syvitro.kfandroid.core.session.SessionManager;

public final class SessionDependencies {
    public final OfflineDownloadGate offlineManager;
    public final SessionManager sessionManager;
    public final AppSettings downloadStore;
    public final PreferenceStore preferences;
    public final NetworkStateMonitor networkMonitor;
    public final AnalyticsTracker analytics;

    /**
     * Each stored argument is kept as given, with no null checks.
     */
    public SessionDependencies(QueueManager queueManager, OfflineDownloadGate offlineManager, SessionManager sessionManager, AppSettings downloadStore, EventEmitter playRepo, PreferenceStore preferences, NetworkStateMonitor networkMonitor, AnalyticsTracker analytics) {
        this.offlineManager = offlineManager;
        this.sessionManager = sessionManager;
        this.downloadStore = downloadStore;
        this.preferences = preferences;
        this.networkMonitor = networkMonitor;
        this.analytics = analytics;
    }
}
