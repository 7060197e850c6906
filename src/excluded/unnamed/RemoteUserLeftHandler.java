package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kcs.remote.EventOuterClass$Event;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.remote.RemoteStatusHandler;
import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.engine.runtime.EngineRuntimeImpl;

import java.util.LinkedHashMap;

import timber.log.Timber;

/**
 * Handles the remote event of a user leaving: drops the user from the remote status and tells the
 * native engine.
 */
public final class RemoteUserLeftHandler implements RemoteEventHandler {
    public final PlayerState holder;
    public final EventOuterClass$Event.TypeCase eventType;

    public RemoteUserLeftHandler(PlayerState playerState) {
        this.holder = playerState;
        this.eventType = EventOuterClass$Event.TypeCase.USERLEFT;
    }

    @Override
    public final Enum getType() {
        return this.eventType;
    }

    @Override
    public final void handle(Object obj) {
        EventOuterClass$Event event = (EventOuterClass$Event) obj;
        String userId = event.getUserLeft().getUserId();
        userId.getClass();
        // Without a connection handler or remote manager the event is ignored, so no state changes
        // and nothing is logged.
        KcsConnectionHandler kcsConnectionHandler = ((PlayerHandler) this.holder).connectionHandler;
        if (kcsConnectionHandler != null) {
            CompositeLogger logger = LoggerRegistry.scopeLogger;
            logger.getClass();
            logger.tag = "KCS_SCOPE";
            LogHelper.log(logger, "remove user ".concat(userId));
            Timber.a.a("removeUser ".concat(userId));
            RemoteManager remoteManager = kcsConnectionHandler.session.remoteManager;
            if (remoteManager != null) {
                RemoteStatusHandler statusHandler = remoteManager.statusHandler;
                LinkedHashMap users = statusHandler.users;
                // The map is changed first; the flow then receives a fresh list copied from its
                // remaining values.
                users.remove(userId);
                kotlinx.coroutines.flow.s usersFlow = statusHandler.usersFlow;
                Object current;
                // Publish the remaining users, retrying until the update is applied
                do {
                    current = usersFlow.getValue();
                } while (!usersFlow.j(current, kotlin.collections.a.n1((Iterable) users.values())));
                EngineManagerImpl engine = (EngineManagerImpl) statusHandler.engine;
                CompositeLogger engineLogger = LoggerRegistry.scopeLogger;
                engineLogger.getClass();
                engineLogger.tag = "ENGINE_SCOPE";
                LogHelper.log(engineLogger, "remote user remove ".concat(userId));
                ((EngineRuntimeImpl) engine.runtime).nativeEngine().kcsRemoteUserLeft(userId);
            }
        }
    }
}
