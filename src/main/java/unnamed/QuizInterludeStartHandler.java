/*
 * Handles the remote start-interlude command: it tells the quiz engine to start an interlude and
 * answers with a response whose startInterlude field holds an empty message. getCommandType
 * reports STARTINTERLUDE, fixed in the constructor.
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

public final class QuizInterludeStartHandler implements KcsRemoteCommand {
    public final RequestOuterClass$Request.TypeCase typeCase;
    public final PlayerManagerImpl quizHolder;

    public QuizInterludeStartHandler(PlayerManagerImpl quizHolder) {
        this.quizHolder = quizHolder;
        this.typeCase = RequestOuterClass$Request.TypeCase.STARTINTERLUDE;
    }

    @Override // unnamed.KcsRemoteCommand
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override // unnamed.KcsRemoteCommand
    public final Object execute(Object request, long requestId, Continuation continuation) {
        // The cast assumes the player manager's quiz player is a PlayerQuizManagerImpl; any other
        // implementation throws ClassCastException.
        PlayerQuizManagerImpl playerQuileManager = (PlayerQuizManagerImpl) this.quizHolder.getQuizPlayer();
        CompositeLogger logger = LogSetup.logger;
        // The tag is set on the shared LogSetup.logger object, so it stays QUIZ_SCOPE for later
        // users of that logger until someone changes it.
        logger.tag = "QUIZ_SCOPE";
        LogUtils.log(logger, "interlude start");
        // The response is built only after quizStartInterlude returns; if that call throws, no
        // response is produced.
        playerQuileManager.getEngine().quizStartInterlude();
        QuizResponseBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        newBuilder.setStartInterlude(EmptyOuterClass$Empty.getDefaultInstance());
        // The response is returned directly, and nothing here suspends on continuation.
        return newBuilder.build();
    }
}
