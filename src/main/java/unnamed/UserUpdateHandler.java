/*
 * Handles user-update events from the remote connection. The event's proto user is mapped to a
 * RemoteUser, stored by id in the remote manager's user map, published as a new list on the
 * manager's user state flow, and then passed on to the engine. Only the mapping runs when the
 * provider has no handler or the handler's manager has no listener.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kcs.remote.EventOuterClass$Event;
import com.syvitro.kcs.remote.models.UserOuterClass$User;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.core.remote.RemoteStatusHandler;
import com.syvitro.kfandroid.engine.EngineManagerImpl;
import com.syvitro.kfandroid.engine.runtime.EngineRuntime;

import java.util.LinkedHashMap;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

public final class UserUpdateHandler implements KcsEventHandler {
    public final RemoteStateData provider;
    public final EventOuterClass$Event.TypeCase typeCase;

    public UserUpdateHandler(RemoteStateData provider) {
        this.provider = provider;
        this.typeCase = EventOuterClass$Event.TypeCase.USERUPDATE;
    }

    @Override
    public final Enum getState() {
        // Reports the USERUPDATE case, which is fixed at construction.
        return this.typeCase;
    }

    @Override
    public final void setState(Object event) {
        // The event must be an EventOuterClass$Event; any other type causes a ClassCastException.
        UserOuterClass$User user = ((EventOuterClass$Event) event).getUserUpdate().getUser();
        RemoteUser remoteUser = UserMapper.fromProto(user);
        KcsConnectionHandler handler = provider.handler;
        if (handler != null) {
            CompositeLogger logger = LogSetup.timberAndReporterLogger;
            // The logger is shared, so its tag is set right before each log call.
            logger.tag = "KCS_SCOPE";
            LogUtils.log(logger, "update user :" + remoteUser);
            Timber.Forest.d("updateUser " + remoteUser);
            RemoteStatusHandler connection = handler.kcsManager.listener;
            if (connection != null) {
                RemoteManager manager = connection.manager;
                LinkedHashMap users = manager.getUsers();
                String id = remoteUser.getId();
                // An id that is already present has its user replaced, and the LinkedHashMap keeps
                // that id in its original place in the order.
                users.put(id, remoteUser);
                MutableStateFlow usersFlow = manager.getUsersState();
                Object current;
                // Publish a fresh snapshot of all known users, retrying until the swap succeeds.
                do {
                    Object value;
                    current = value = usersFlow.getValue();
                    List list = (List) value;
                } while (!usersFlow.compareAndSet(current, CollectionsKt.toList((Iterable) users.values())));
                EngineManagerImpl engine = (EngineManagerImpl) manager.getEngine();
                CompositeLogger engineLogger = LogSetup.timberAndReporterLogger;
                engineLogger.tag = "ENGINE_SCOPE";
                String name = remoteUser.getName();
                LogUtils.log(engineLogger, "remote user Change(" + id + "-" + name + ")");
                // The engine hears about the user only after the state flow has been updated.
                engine.runtime.getEngine().kcsRemoteUserUpdate(id, remoteUser.getRemoteId(), name);
            }
        }
    }
}
