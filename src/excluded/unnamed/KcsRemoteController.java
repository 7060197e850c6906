/*
 * Bundles a KCS session with four event senders, player and quiz state objects and a connection
 * delegate, all injected through one constructor and exposed as public fields for other code to
 * reach.
 */
package unnamed;

import com.syvitro.kfandroid.core.remote.RemoteStatusHandler;
import com.syvitro.kfandroid.remote.kcs.connection.ConnectionDelegate;

/**
 * Holds the session together with the per-area state objects. statusHandler is the only field that
 * is not final and can be assigned after construction.
 */
public final class KcsRemoteController extends RemoteControllerBase {
    /**
     * The constructor never sets this field, so it stays null until some caller assigns it; check
     * for null before use.
     */
    public RemoteStatusHandler statusHandler;
    public final KcsSession session;
    public final KcsActivityEventSender roomState;
    public final KcsQuizEventSender connectionState;
    public final KcsPlayerEventSender channelState;
    public final KcsSingEventSender activityState;
    public final PlayerState playerState;
    public final QuizState quizState;
    public final ConnectionDelegate connectionDelegate;

    /**
     * Stores each argument as given, without null checks; match arguments by their types, since
     * parameter names follow the field names.
     */
    public KcsRemoteController(KcsSession kcsSession, KcsActivityEventSender roomState, KcsQuizEventSender connectionState, KcsPlayerEventSender channelState, KcsSingEventSender activityState, PlayerState playerState, QuizState quizState, ConnectionDelegate delegate) {
        this.session = kcsSession;
        this.roomState = roomState;
        this.connectionState = connectionState;
        this.channelState = channelState;
        this.activityState = activityState;
        this.playerState = playerState;
        this.quizState = quizState;
        this.connectionDelegate = delegate;
    }
}
