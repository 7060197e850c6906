package unnamed

import com.syvitro.kfandroid.remote.kcs.bridge.social.SocialDomainBridgeImpl
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate
import com.syvitro.kfandroid.remote.kcs.handler.activity.event.ActivityEventSenderImpl
import com.syvitro.kfandroid.remote.kcs.handler.message.EventMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.message.ResponseMessageHandlerRegistry
import com.syvitro.kfandroid.remote.kcs.handler.player.event.PlayerEventSenderImpl
import com.syvitro.kfandroid.remote.kcs.handler.player.request.MoveInQueueRequestHandler
import com.syvitro.kfandroid.remote.kcs.handler.player.request.RemoveFromQueueRequestHandler
import com.syvitro.kfandroid.remote.kcs.handler.player.request.NextRequestHandler
import com.syvitro.kfandroid.remote.kcs.handler.player.request.QueueRequestHandler
import com.syvitro.kfandroid.remote.kcs.handler.quiz.event.QuizEventSenderImpl
import com.syvitro.kfandroid.remote.kcs.handler.sing.event.SingEventSender
import org.koin.core.module.dsl.bind
import org.koin.core.module.dsl.singleOf
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * The KCS side of the remote control: the socket (one delegate, shared by the remote connection
 * and the KCS manager) and the manager that the remote manager gets as its RemoteState.
 */
val remoteKcsModule = module {
    // Socket requests (ping, timestamp, capacities), remote ones (configuration, permissions) and player ones (add to
    // the queue, play, pause, pitch, tempo, track volume, next: the player manager's own commands; the queue list and a move:
    // the queue manager's) and quiz ones (start and stop
    // the interlude, resend the scene: the quiz player's engine) are answered by the program's own commands; remote events (a user joins, leaves or changes, permissions change), the socket's authenticated event and the user list
    // answer go to the remote handlers over the remote state. The socket is not the backend: it goes
    // through the client without the session interceptor.
    single { RemoteStateData() }
    single { AuthenticatedEventHandler() }
    single {
        ConnectionDelegate(
            RequestMessageHandlerRegistry(
                listOf(
                    SocketRequestHandler(ListHolder(listOf(PingRequestHandler(), TimestampRequestHandler(), CapacitiesRequestHandler()))),
                    RequestHandler(ListHolder(listOf(GetConfigurationHandler(get()), GetPermissionsHandler(get())))),
                    PlayerRequestHandler(ListHolder(listOf(AddToQueueRequestHandler(get(), get()), PauseRequestHandler(get()), PitchRequestHandler(get()),
                        PlayRequestHandler(get()), TempoRequestHandler(get()), TrackVolumeRequestHandler(get()), QueueRequestHandler(get()),
                        MoveInQueueRequestHandler(get()), RemoveFromQueueRequestHandler(get()), NextRequestHandler(get())))),
                    QuizRequestHandler(ListHolder(listOf(ResendSceneHandler(get()), StopInterludeHandler(get()), QuizInterludeStartHandler(get())))),
                    SocialRequestHandler(ListHolder(listOf(SendPhotoRequestHandler(get())))),
                )
            ),
            EventMessageHandlerRegistry(arrayListOf(RemoteEventCaseAdapter(ItemList(listOf(UserJoinedHandler(get()), RemoteUserLeftHandler(get()), UserUpdateHandler(get()), PermissionsEventHandler(get())))),
                SocketEventCaseAdapter(StaticListSource(listOf(get<AuthenticatedEventHandler>()))))),
            ResponseMessageHandlerRegistry(listOf(RemoteResponseHandler(ListHolder(listOf(EntryWrapper(get())))))),
            get(named("NO_AUTH_CLIENT")),
        )
    }
    // RemoteManager casts its RemoteState to KcsManager and starts the four event senders it holds;
    // each sender is bound as the slot type KcsManager takes it by.
    singleOf(::KcsManager) { bind<RemoteState>() }
    singleOf(::ActivityEventSenderImpl) { bind<KcsActivityEventSender>() }
    singleOf(::SingEventSender) { bind<KcsSingEventSender>() }
    singleOf(::PlayerEventSenderImpl) { bind<KcsPlayerEventSender>() }
    singleOf(::QuizEventSenderImpl) { bind<KcsQuizEventSender>() }
    // A photo a guest sends (social SENDPHOTO) is fetched and shown on the player by the social bridge.
    singleOf(::SocialDomainBridgeImpl) { bind<SocialDomainBridge>() }
    // The player's KCS side (PlayerManagerImpl takes it), which the activity sender reads.
    singleOf(::KcsSession) { bind<KcsController>() }
}
