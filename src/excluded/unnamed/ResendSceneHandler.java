package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.quiz.RequestOuterClass$Request;
import com.syvitro.kcs.quiz.ResponseOuterClass$Response;

import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl;

/**
 * Handles the resend-scene request from a remote controller by asking the quiz engine to resend
 * its current scene.
 */
public final class ResendSceneHandler implements KcsRemoteCommand {
    public final QuizEventSink owner;
    public final RequestOuterClass$Request.TypeCase typeCase;

    public ResendSceneHandler(QuizEventSink owner) {
        this.owner = owner;
        this.typeCase = RequestOuterClass$Request.TypeCase.RESENDSCENEEVENT;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    @Override
    public final Object execute(Object request, long requestTime, an0 continuation) {
        ((PlayerQuizManagerImpl) ((PlayerManagerImpl) ((QuizEventHandler) this.owner).playerManager).quizPlayer).getEngine4().kcsQuizResendCurrentScene();
        mv1 newBuilder = ResponseOuterClass$Response.newBuilder();
        mv1 newBuilder2 = EmptyOuterClass$Empty.newBuilder();
        // Prepares the builder for the direct write to its message that follows.
        newBuilder.c();
        ResponseOuterClass$Response.setEmpty((ResponseOuterClass$Response) newBuilder.d, (EmptyOuterClass$Empty) newBuilder2.a());
        return newBuilder.a();
    }
}
