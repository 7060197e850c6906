package unnamed;

import com.syvitro.android_shared.shared_logger.data.LogContext;
import com.syvitro.kcs.remote.EventOuterClass$Event;
import com.syvitro.kcs.remote.models.UserOuterClass$User;
import com.syvitro.kfandroid.core.remote.RemoteConnection;
import com.syvitro.kfandroid.core.remote.RemoteManager;
import com.syvitro.kfandroid.data.model.session.KFSession;
import com.syvitro.kfandroid.data.model.session.SubscriptionLevel;
import com.syvitro.kfandroid.engine.KaraokeEngine;
import com.syvitro.kfandroid.engine.runtime.EngineRuntime;

import java.util.Collection;
import java.util.LinkedHashMap;

import timber.log.Timber;

public final class UserJoinedHandler implements EventHandler {
    public final PlayerState owner;
    public final EventOuterClass$Event.TypeCase eventType;

    public UserJoinedHandler(PlayerState playerState) {
        this.owner = playerState;
        this.eventType = EventOuterClass$Event.TypeCase.USERJOINED;
    }

    @Override
    public final Enum getEventType() {
        return this.eventType;
    }

    @Override
    public final void handle(Object event) {
        // The getClass call throws on a null user before it is mapped.
        UserOuterClass$User userProto = ((EventOuterClass$Event) event).getUserJoined().getUser();
        userProto.getClass();
        RemoteUser remoteUser = UserMapper.fromProto(userProto);

        KcsConnectionHandler kcsConn = ((PlayerHandler) this.owner).connection;
        if (kcsConn != null) {
            LogContext kcsLog = LoggerHolder.context;
            kcsLog.scope = "KCS_SCOPE";
            ScopedLogger.log(kcsLog, "add user " + remoteUser);
            Timber.a.a("addUser " + remoteUser);
            RemoteConnection remote = kcsConn.kcs.remoteConnection;
            if (remote != null) {
                RemoteManager manager = remote.manager;
                LinkedHashMap users = manager.users;
                String userId = remoteUser.id;
                // Keyed by user id, so a second join with the same id replaces the entry while
                // keeping its original insertion order.
                users.put(userId, remoteUser);
                kotlinx.coroutines.flow.s usersFlow = manager.usersFlow;
                Object current;
                // Compare-and-set loop: it retries until the flow's value is swapped for a
                // snapshot list of the current users.
                do {
                    current = usersFlow.getValue();
                } while (!usersFlow.j(current, kotlin.collections.a.n1((Iterable) users.values())));
                RoomInfo room = (RoomInfo) manager.roomInfo.getValue();
                if (room != null) {
                    int userLimit = room.userLimit;
                    // The limitReached flag makes the limit event fire only once, and a limit of
                    // zero or less means no limit.
                    if (userLimit > 0 && ((Collection) manager.connectedUsers.getValue()).size() >= userLimit
                            && !manager.limitReached) {
                        manager.limitReached = true;
                        KFSession session = manager.sessionStore.currentSession();
                        // PRO or higher selects the pro message; a null session counts as NONE.
                        ViewUtils message = (session == null ? SubscriptionLevel.NONE
                                : session.business ? SubscriptionLevel.BUSINESS
                                : session.pro ? SubscriptionLevel.PRO
                                : session.isPremium() ? SubscriptionLevel.PREMIUM : SubscriptionLevel.NONE)
                                .compareTo(SubscriptionLevel.PRO) >= 0 ? new ProLimitMessage() : new FreeLimitMessage();
                        manager.events.emit(new LimitReachedEvent(message));
                    }
                }
                KaraokeEngine engine = (KaraokeEngine) manager.engine;
                LogContext engineLog = LoggerHolder.context;
                engineLog.scope = "ENGINE_SCOPE";
                String userName = remoteUser.name;
                ScopedLogger.log(engineLog, "remote user connect " + userId + "-" + userName);
                ((EngineRuntime) engine.runtime).bridge().kcsRemoteUserJoin(userId, remoteUser.info, userName);
            }
        }
    }
}
