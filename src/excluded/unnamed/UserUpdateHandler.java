package unnamed;

import com.syvitro.android_shared.shared_logger.data.TaggedLogger;
import com.syvitro.kcs.remote.EventOuterClass$Event;
import com.syvitro.kcs.remote.models.UserOuterClass$User;
import unnamed.KcsConnectionHandler;
import com.syvitro.kfandroid.core.remote.KcsManager;
import com.syvitro.kfandroid.engine.EngineController;
import com.syvitro.kfandroid.engine.runtime.EngineRuntime;

import java.util.LinkedHashMap;
import java.util.List;

import timber.log.Timber;

public final class UserUpdateHandler implements RemoteEventHandler {
    public final PlayerState provider;
    public final EventOuterClass$Event.TypeCase typeCase;

    public UserUpdateHandler(PlayerState provider) {
        this.provider = provider;
        // This handler answers only to user update events.
        this.typeCase = EventOuterClass$Event.TypeCase.USERUPDATE;
    }

    @Override
    public final Enum getTypeCase() {
        return this.typeCase;
    }

    @Override
    public final void onEvent(Object event) {
        UserOuterClass$User user = ((EventOuterClass$Event) event).getUserUpdate().getUser();
        RemoteUser remoteUser = UserMapper.fromProto(user);
        PlayerHandler handler = ((PlayerStateHolder) provider).handler;
        // With no player handler the event is dropped and nothing is logged.
        if (handler != null) {
            TaggedLogger logger = LogSetup.timberAndReporterLogger;
            // The logger is shared, so setting its tag here also changes the tag for other users
            // of that logger.
            logger.tag = "KCS_SCOPE";
            LogUtils.i(logger, "update user :" + remoteUser);
            Timber.a.a("updateUser " + remoteUser);
            KcsConnectionHandler connection = handler.session.kcsConnection;
            if (connection != null) {
                KcsManager manager = connection.kcsManager;
                LinkedHashMap users = manager.users;
                String id = remoteUser.id;
                // Putting the same id again replaces the old entry but keeps its original position
                // in the map.
                users.put(id, remoteUser);
                kotlinx.coroutines.flow.s usersFlow = manager.usersFlow;
                Object current;
                // Publish a fresh snapshot of all known users, retrying until the swap succeeds.
                do {
                    Object value;
                    current = value = usersFlow.getValue();
                    List list = (List) value;
                } while (!usersFlow.j(current, kotlin.collections.a.n1((Iterable) users.values())));
                EngineController engine = (EngineController) manager.engine;
                TaggedLogger engineLogger = LogSetup.timberAndReporterLogger;
                engineLogger.tag = "ENGINE_SCOPE";
                String name = remoteUser.name;
                LogUtils.i(engineLogger, StringHelper.join("remote user Change(", id, "-", name, ")"));
                ((EngineRuntime) engine.runtime).getBridge().kcsRemoteUserUpdate(id, remoteUser.details, name);
            }
        }
    }
}
