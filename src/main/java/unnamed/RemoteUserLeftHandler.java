/*
 * Handles the remote USERLEFT event. getState returns that event type, and setState applies the
 * event. It removes the leaving user from RemoteManager's user map, publishes the remaining users
 * to its state flow, and tells the engine runtime the user left. Nothing happens past logging
 * unless the holder has a connection handler and its manager has a listener.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kcs.remote.EventOuterClass$Event;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.remote.RemoteStatusHandler;
import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.engine.runtime.EngineRuntime;

import java.util.LinkedHashMap;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

public final class RemoteUserLeftHandler implements KcsEventHandler {
    public final RemoteStateData holder;
    public final EventOuterClass$Event.TypeCase eventType;

    public RemoteUserLeftHandler(RemoteStateData playerState) {
        this.holder = playerState;
        this.eventType = EventOuterClass$Event.TypeCase.USERLEFT;
    }

    @Override
    public final Enum getState() {
        return this.eventType;
    }

    @Override
    public final void setState(Object obj) {
        EventOuterClass$Event event = (EventOuterClass$Event) obj;
        String userId = event.getUserLeft().getUserId();
        // getClass throws if the event carries a null user id, before any state is touched.
        userId.getClass();
        KcsConnectionHandler kcsConnectionHandler = this.holder.handler;
        if (kcsConnectionHandler != null) {
            CompositeLogger logger = LogSetup.timberAndReporterLogger;
            logger.getClass();
            // The tag is set on a shared logger just before each log call. The engine block below
            // resets the same instance to another tag.
            logger.tag = "KCS_SCOPE";
            LogUtils.log(logger, "remove user ".concat(userId));
            Timber.Forest.d("removeUser ".concat(userId));
            RemoteStatusHandler remoteManager = kcsConnectionHandler.kcsManager.listener;
            if (remoteManager != null) {
                RemoteManager statusHandler = remoteManager.manager;
                LinkedHashMap users = statusHandler.getUsers();
                // Removing an id that is not present leaves the map unchanged, but the list is
                // still republished and the engine is still notified.
                users.remove(userId);
                MutableStateFlow usersFlow = statusHandler.getUsersState();
                Object current;
                // Publish the remaining users, retrying until the update is applied
                do {
                    current = usersFlow.getValue();
                } while (!usersFlow.compareAndSet(current, CollectionsKt.toList((Iterable) users.values())));
                EngineManagerImpl engine = (EngineManagerImpl) statusHandler.getEngine();
                CompositeLogger engineLogger = LogSetup.timberAndReporterLogger;
                engineLogger.getClass();
                engineLogger.tag = "ENGINE_SCOPE";
                LogUtils.log(engineLogger, "remote user remove ".concat(userId));
                // This runs after the users flow is updated, so observers of the flow already see
                // the removal when the engine is told.
                engine.runtime.getEngine().kcsRemoteUserLeft(userId);
            }
        }
    }
}
