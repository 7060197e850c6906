/*
 * Handles a remote stop-interlude quiz request. It logs the request under QUIZ_SCOPE, tells the
 * quiz engine of the player manager's quiz player to stop the interlude, and replies with a
 * response that carries an empty payload. The call returns the built response directly without
 * suspending.
 */
package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kcs.QuizResponseBuilder;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.quiz.RequestOuterClass$Request;
import com.syvitro.kcs.quiz.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl;

import kotlin.coroutines.Continuation;

public final class StopInterludeHandler implements KcsRemoteCommand {
    public final PlayerManagerImpl source;

    /**
     * Returned by getCommandType to identify the request type this handler serves.
     */
    public final RequestOuterClass$Request.TypeCase typeCase = RequestOuterClass$Request.TypeCase.STOPINTERLUDE;

    public StopInterludeHandler(PlayerManagerImpl quizEventHandler) {
        this.source = quizEventHandler;
    }

    @Override
    public final Object execute(Object message, long requestId, Continuation continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) message;
        // Fails with a ClassCastException unless the player manager's quiz player has this exact
        // type.
        PlayerQuizManagerImpl quizController = (PlayerQuizManagerImpl) this.source.getQuizPlayer();
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        // The tag is set on the shared logger, so it also replaces any earlier tag, such as
        // KCS_SCOPE, for other users of that logger.
        compositeLogger.tag = "QUIZ_SCOPE";
        LogUtils.log(compositeLogger, "interlude stop");
        quizController.getEngine().quizStopInterlude();
        QuizResponseBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
        // The reply carries only the default empty message.
        responseBuilder.setEmpty(EmptyOuterClass$Empty.getDefaultInstance());
        return responseBuilder.build();
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }
}
