package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.quiz.RequestOuterClass$Request;
import com.syvitro.kcs.quiz.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerController;
import com.syvitro.kfandroid.player.quiz.QuizController;

/**
 * Handles the quiz stop-interlude request by stopping the interlude and replying with an empty
 * response.
 */
public final class StopInterludeHandler implements KcsRemoteCommand {
    public final QuizEventHandler source;

    public final RequestOuterClass$Request.TypeCase typeCase = RequestOuterClass$Request.TypeCase.STOPINTERLUDE;

    public StopInterludeHandler(QuizEventHandler quizEventHandler) {
        this.source = quizEventHandler;
    }

    @Override
    public final Object execute(Object message, long requestId, SuspendCallback continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) message;
        // Fails with a ClassCastException unless the source and its player manager have these
        // exact types.
        QuizController quizController = (QuizController) ((PlayerController) ((DefaultQuizEventHandler) this.source).playerManager).quizController;
        CompositeLogger compositeLogger = LogSetup.timberAndReporterLogger;
        compositeLogger.getClass();
        compositeLogger.scope = "QUIZ_SCOPE";
        LogUtils.log(compositeLogger, "interlude stop");
        // The interlude stops before the reply is built, so the sender only gets a reply after the
        // stop call has run.
        quizController.getEngine().quizStopInterlude();
        EventProtoBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
        EventProtoBuilder emptyBuilder = EmptyOuterClass$Empty.newBuilder();
        // Makes the builder's message mutable so the empty payload can be set on it.
        responseBuilder.ensureMutable();
        ResponseOuterClass$Response.setEmpty((ResponseOuterClass$Response) responseBuilder.message, (EmptyOuterClass$Empty) emptyBuilder.build());
        return responseBuilder.build();
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }
}
