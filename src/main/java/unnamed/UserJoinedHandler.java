/*
 * Handles a user-joined event from the remote event stream. It maps the event's user proto to a
 * RemoteUser, records it in the remote manager's user map, republishes the full user list on a
 * state flow, and tells the engine runtime about the join. Without a connection handler or its
 * status listener, the user is mapped but nothing is recorded. getState reports USERJOINED as the
 * event type this handler covers.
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

import kotlin.collections.CollectionsKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import timber.log.Timber;

public final class UserJoinedHandler implements KcsEventHandler {
    public final RemoteStateData owner;
    public final EventOuterClass$Event.TypeCase eventType;

    public UserJoinedHandler(RemoteStateData playerState) {
        this.owner = playerState;
        this.eventType = EventOuterClass$Event.TypeCase.USERJOINED;
    }

    @Override
    public final Enum getState() {
        return this.eventType;
    }

    @Override
    public final void setState(Object event) {
        UserOuterClass$User userProto = ((EventOuterClass$Event) event).getUserJoined().getUser();
        // Throws NullPointerException for a null user before any mapping.
        userProto.getClass();
        RemoteUser remoteUser = UserMapper.fromProto(userProto);

        KcsConnectionHandler kcsConn = this.owner.handler;
        if (kcsConn != null) {
            CompositeLogger kcsLog = LogSetup.timberAndReporterLogger;
            // The tag is set on a shared logger instance just before each log call, so later
            // logging below sets its own tag again.
            kcsLog.tag = "KCS_SCOPE";
            LogUtils.log(kcsLog, "add user " + remoteUser);
            Timber.Forest.d("addUser " + remoteUser);
            RemoteStatusHandler remote = kcsConn.kcsManager.listener;
            if (remote != null) {
                RemoteManager manager = remote.manager;
                LinkedHashMap users = manager.getUsers();
                String userId = remoteUser.getId();
                // Keyed by user id, so a repeated join for the same id replaces the earlier entry
                // while keeping its original position in the LinkedHashMap.
                users.put(userId, remoteUser);
                MutableStateFlow usersFlow = manager.getUsersState();
                Object current;
                // Compare-and-set loop: if another writer swaps the value between the read and the
                // set, it reads again and retries; the new list of all users in map order doesn't
                // depend on the old value.
                do {
                    current = usersFlow.getValue();
                } while (!usersFlow.compareAndSet(current, CollectionsKt.toList((Iterable) users.values())));
                // The room's user limit (a limit-reached message once the room is full) needs the
                // room info, which no KCS answer of this program carries yet.
                EngineManagerImpl engine = (EngineManagerImpl) manager.getEngine();
                // getEngine is cast to EngineManagerImpl above, so any other engine implementation
                // throws ClassCastException at that point.
                CompositeLogger engineLog = LogSetup.timberAndReporterLogger;
                engineLog.tag = "ENGINE_SCOPE";
                String userName = remoteUser.getName();
                LogUtils.log(engineLog, "remote user connect " + userId + "-" + userName);
                // The engine receives the user id, the user's remote id and name, all taken from
                // the mapped RemoteUser.
                engine.runtime.getEngine().kcsRemoteUserJoin(userId, remoteUser.getRemoteId(), userName);
            }
        }
    }
}
