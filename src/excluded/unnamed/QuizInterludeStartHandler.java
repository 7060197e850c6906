package unnamed;

import com.syvitro.android_shared.shared_logger.data.CompositeLogger;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.quiz.RequestOuterClass$Request;
import com.syvitro.kcs.quiz.ResponseOuterClass$Response;
import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl;

/**
 * Handles a STARTINTERLUDE quiz request: starts the interlude on the quiz engine, then replies
 * with a response whose startInterlude field is an empty message.
 */
public final class QuizInterludeStartHandler implements KcsRemoteCommand {
    public final RequestOuterClass$Request.TypeCase typeCase;
    public final QuizSessionHolder quizHolder;

    public QuizInterludeStartHandler(QuizSessionHolder quizHolder) {
        this.quizHolder = quizHolder;
        this.typeCase = RequestOuterClass$Request.TypeCase.STARTINTERLUDE;
    }

    @Override // unnamed.KcsRemoteCommand
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override // unnamed.KcsRemoteCommand
    public final Object execute(Object request, long j, SuspendCallback continuation) {
        // The casts assume the holder is a QuizEventHandler backed by PlayerManagerImpl; any other
        // implementation throws ClassCastException.
        PlayerQuizManagerImpl playerQuileManager = (PlayerQuizManagerImpl) ((PlayerManagerImpl) ((QuizEventHandler) this.quizHolder).playerManager).quizPlayer;
        CompositeLogger logger = LogSetup.defaultLogger;
        // This tag is set on the shared default logger, so later users of that logger also log
        // under it.
        logger.tag = "QUIZ_SCOPE";
        LogUtils.log(logger, "interlude start");
        playerQuileManager.getEngine4().quizStartInterlude();
        EventProtoBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        EventProtoBuilder emptyBuilder = EmptyOuterClass$Empty.newBuilder();
        // The field is written directly into the builder's message, so the builder must hold a
        // mutable copy first.
        newBuilder.ensureMutable();
        ResponseOuterClass$Response.setStartInterlude((ResponseOuterClass$Response) newBuilder.message, (EmptyOuterClass$Empty) emptyBuilder.build());
        return newBuilder.build();
    }
}
