package unnamed;

import android.content.SharedPreferences;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.remote.RemoteStatusHandler;
import com.syvitro.kfandroid.data.model.remote.ContentPermission;
import com.syvitro.kfandroid.data.model.remote.Permission;
import com.syvitro.kfandroid.remote.kcs.connection.DisconnectCause;

import io.sentry.Sentry;
import io.sentry.SentryLevel;

import java.util.AbstractSet;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.EnumSet;
import java.util.Iterator;
import java.util.Set;

import timber.log.Timber;

/**
 * Bridges KCS connection callbacks to logging, crash reporting and the remote status handler held
 * by the KCS manager.
 */
public final class KcsConnectionHandler {
    public final KcsManager kcsManager;

    public KcsConnectionHandler(KcsManager kcsManager) {
        this.kcsManager = kcsManager;
    }

    public void onDisconnected(DisconnectCause disconnectCause) {
        // Fails fast with a NullPointerException on a null cause before anything is logged.
        disconnectCause.getClass();
        String message = "KCS connection closed. Cause: " + disconnectCause;
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        // The scope is set on a shared logger, so every later entry from this logger carries the
        // KCS scope until another caller changes it.
        compositeLogger.scope = "KCS_SCOPE";
        LogUtils.log(compositeLogger, "connection closed cause: " + disconnectCause.name() + "}");
        // Planned closes are logged as info only; every other listed cause is also sent to Sentry
        // as a warning.
        switch (disconnectCause) {
            case NORMAL:
            case REPLACED:
            case GOING_AWAY:
                TimberForest forest = Timber.Forest;
                forest.tag("KCS_SCOPE");
                forest.info(message);
                break;
            case SERVER_ERROR:
            case SERVER_TEMPORARILY_UNAVAILABLE:
            case AUTHENTICATION_FAILED:
            case CLIENT_NETWORK_LOST:
            case UNEXPECTED:
                Sentry.captureMessage(message, SentryLevel.WARNING);
                TimberForest warnForest = Timber.Forest;
                warnForest.tag("KCS_SCOPE");
                warnForest.warn(message);
                break;
            default:
                // An unlisted cause returns here, so the status handler is not told that the
                // connection dropped.
                SwitchUtils.unmatchedBranch();
                return;
        }
        // The status handler may be null, in which case the disconnect is only logged.
        RemoteStatusHandler remoteStatusHandler = this.kcsManager.remoteStatusHandler;
        if (remoteStatusHandler != null) {
            remoteStatusHandler.onConnectedChanged(false);
        }
    }

    /**
     * Stores the names of the granted content permissions in preferences and publishes the
     * permissions to the remote manager's state flow.
     */
    public void onContentPermissionsUpdated(AbstractSet<? extends ContentPermission> abstractSet) {
        abstractSet.getClass();
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        compositeLogger.scope = "KCS_SCOPE";
        LogUtils.log(compositeLogger, "content permission updated : ".concat(kotlin.collections.a.T0(abstractSet, null, null, null, new SwitchFunction(19), 31)));
        RemoteStatusHandler remoteStatusHandler = this.kcsManager.remoteStatusHandler;
        if (remoteStatusHandler != null) {
            RemoteManager remoteManager = remoteStatusHandler.manager;
            AppSettings appSettings = remoteManager.settingsStore;
            // Sizes the list from the collection, falling back to 10 when no size is known.
            ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(abstractSet, 10));
            Iterator it = abstractSet.iterator();
            while (it.hasNext()) {
                arrayList.add(((ContentPermission) it.next()).name());
            }
            Set<String> set = kotlin.collections.a.q1(arrayList);
            set.getClass();
            DelegatedProperty property = AppSettings.propertyRefs[13];
            PreferenceKey preferenceKey = appSettings.remoteContentPermissions;
            preferenceKey.getClass();
            property.getClass();
            ((SharedPreferences) preferenceKey.prefs).edit().putStringSet((String) preferenceKey.key, set).apply();
            kotlinx.coroutines.flow.s stateFlow = remoteManager.preferencesState;
            Object value;
            // Retry until the state flow accepts the new value
            do {
                value = stateFlow.getValue();
            } while (!stateFlow.j(value, kotlin.collections.a.q1(abstractSet)));
        }
    }

    /**
     * Same flow as for content permissions, but writes to the plain permissions preference and
     * permissions state.
     */
    public void onPermissionsUpdated(EnumSet<? extends Permission> enumSet) {
        enumSet.getClass();
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        compositeLogger.scope = "KCS_SCOPE";
        LogUtils.log(compositeLogger, "permission updated : ".concat(kotlin.collections.a.T0(enumSet, null, null, null, new SwitchFunction(18), 31)));
        RemoteStatusHandler remoteStatusHandler = this.kcsManager.remoteStatusHandler;
        if (remoteStatusHandler != null) {
            RemoteManager remoteManager = remoteStatusHandler.manager;
            AppSettings appSettings = remoteManager.settingsStore;
            ArrayList arrayList = new ArrayList(CollectionUtil.collectionSizeOrDefault(enumSet, 10));
            Iterator<? extends Permission> it = enumSet.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().name());
            }
            Set<String> set = kotlin.collections.a.q1(arrayList);
            set.getClass();
            DelegatedProperty property = AppSettings.propertyRefs[12];
            PreferenceKey preferenceKey = appSettings.remotePermissions;
            preferenceKey.getClass();
            property.getClass();
            ((SharedPreferences) preferenceKey.prefs).edit().putStringSet((String) preferenceKey.key, set).apply();
            kotlinx.coroutines.flow.s stateFlow = remoteManager.permissionsState;
            Object value;
            Permission[] permissionArray;
            // Retry until the state flow accepts the new value
            do {
                value = stateFlow.getValue();
                // The array is rebuilt on every retry so each attempt publishes a fresh set copied
                // from the enum set.
                permissionArray = (Permission[]) enumSet.toArray(new Permission[0]);
            } while (!stateFlow.j(value, CollectionUtils.toSet(Arrays.copyOf(permissionArray, permissionArray.length))));
        }
    }
}
