/*
 * Reacts to events from the remote connection manager: the connection closing and updates to
 * general and content permissions. Each handler first logs through the shared composite logger
 * under the KCS_SCOPE tag and then, if the manager has a listener, passes the change on. A
 * disconnect reports connected as false, after the cause is logged at info level for orderly
 * closes or at warning level, also sent to Sentry, for failures. Permission updates save the names
 * to app settings and publish a new set of the enum values, content permissions to the preferences
 * state and general permissions to the permissions state.
 */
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

import kotlinx.coroutines.flow.MutableStateFlow;

import timber.log.Timber;

public final class KcsConnectionHandler {
    public final KcsManager kcsManager;

    public KcsConnectionHandler(KcsManager kcsManager) {
        this.kcsManager = kcsManager;
    }

    public void onDisconnected(DisconnectCause disconnectCause) {
        // A null cause fails here with NullPointerException before anything is logged.
        disconnectCause.getClass();
        String message = "KCS connection closed. Cause: " + disconnectCause;
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        // The tag is set on the shared logger instance itself, so it stays KCS_SCOPE for other
        // users of that logger until someone changes it.
        compositeLogger.tag = "KCS_SCOPE";
        LogUtils.log(compositeLogger, "connection closed cause: " + disconnectCause.name() + "}");
        switch (disconnectCause) {
            case NORMAL:
            case REPLACED:
            case GOING_AWAY:
                Timber.Forest.tag("KCS_SCOPE").i(message);
                break;
            case SERVER_ERROR:
            case SERVER_TEMPORARILY_UNAVAILABLE:
            case AUTHENTICATION_FAILED:
            case CLIENT_NETWORK_LOST:
            case UNEXPECTED:
                Sentry.captureMessage(message, SentryLevel.WARNING);
                Timber.Forest.tag("KCS_SCOPE").w(message);
                break;
            // Any cause not listed returns early and skips both the Timber log and the listener
            // update; the composite log above has already been written.
            default:
                return;
        }
        // With no listener nobody is notified of the disconnect.
        RemoteStatusHandler remoteStatusHandler = this.kcsManager.listener;
        if (remoteStatusHandler != null) {
            remoteStatusHandler.onConnectedChanged(false);
        }
    }

    public void onContentPermissionsUpdated(AbstractSet<? extends ContentPermission> abstractSet) {
        abstractSet.getClass();
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        compositeLogger.tag = "KCS_SCOPE";
        LogUtils.log(compositeLogger, "content permission updated : ".concat(String.valueOf(abstractSet)));
        RemoteStatusHandler remoteStatusHandler = this.kcsManager.listener;
        if (remoteStatusHandler != null) {
            RemoteManager remoteManager = remoteStatusHandler.manager;
            AppSettings appSettings = remoteManager.getSettingsStore();
            // Settings store the enum names as strings, while the state flow below receives the
            // enum values themselves.
            ArrayList arrayList = new ArrayList(abstractSet.size());
            Iterator it = abstractSet.iterator();
            while (it.hasNext()) {
                arrayList.add(((ContentPermission) it.next()).name());
            }
            HashSet<String> set = new HashSet<>(arrayList);
            appSettings.getRemoteContentPermissions().set(set);
            MutableStateFlow stateFlow = remoteManager.getPreferencesState();
            Object value;
            // Retry until the state flow accepts the new value
            do {
                // compareAndSet compares against the value just read, so if another writer changed
                // the flow in between, the loop reads again. The new set does not depend on the
                // old value, so retrying only makes the write atomic.
                value = stateFlow.getValue();
            } while (!stateFlow.compareAndSet(value, new HashSet<>(abstractSet)));
        }
    }

    public void onPermissionsUpdated(EnumSet<? extends Permission> enumSet) {
        enumSet.getClass();
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        compositeLogger.tag = "KCS_SCOPE";
        LogUtils.log(compositeLogger, "permission updated : ".concat(String.valueOf(enumSet)));
        RemoteStatusHandler remoteStatusHandler = this.kcsManager.listener;
        if (remoteStatusHandler != null) {
            RemoteManager remoteManager = remoteStatusHandler.manager;
            AppSettings appSettings = remoteManager.getSettingsStore();
            // Holds the name of each enum constant; for example, a set of two permissions gives
            // two strings.
            ArrayList arrayList = new ArrayList(enumSet.size());
            Iterator<? extends Permission> it = enumSet.iterator();
            while (it.hasNext()) {
                arrayList.add(it.next().name());
            }
            HashSet<String> set = new HashSet<>(arrayList);
            appSettings.getRemotePermissions().set(set);
            MutableStateFlow stateFlow = remoteManager.getPermissionsState();
            Object value;
            Permission[] permissionArray;
            // Retry until the state flow accepts the new value
            do {
                value = stateFlow.getValue();
                // The array copy is made again on each attempt, and the set built from it holds
                // the same Permission values as enumSet.
                permissionArray = enumSet.toArray(new Permission[0]);
            } while (!stateFlow.compareAndSet(value, new HashSet<>(Arrays.asList(permissionArray))));
        }
    }
}
