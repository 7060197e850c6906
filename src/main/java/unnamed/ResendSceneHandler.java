/*
 * Handles the RESENDSCENEEVENT remote request. It asks the owner's quiz engine to resend the
 * current scene, then replies with a Response that holds an Empty message.
 */
package unnamed;

import com.syvitro.kcs.QuizResponseBuilder;
import com.syvitro.kcs.models.EmptyOuterClass$Empty;
import com.syvitro.kcs.quiz.RequestOuterClass$Request;
import com.syvitro.kcs.quiz.ResponseOuterClass$Response;

import com.syvitro.kfandroid.player.PlayerManagerImpl;
import com.syvitro.kfandroid.player.quiz.PlayerQuizManagerImpl;

import kotlin.coroutines.Continuation;

public final class ResendSceneHandler implements KcsRemoteCommand {
    public final PlayerManagerImpl owner;
    public final RequestOuterClass$Request.TypeCase typeCase;

    public ResendSceneHandler(PlayerManagerImpl owner) {
        this.owner = owner;
        // Fixed at construction, so getCommandType always reports RESENDSCENEEVENT.
        this.typeCase = RequestOuterClass$Request.TypeCase.RESENDSCENEEVENT;
    }

    @Override
    public final Enum getCommandType() {
        return this.typeCase;
    }

    /**
     * Runs without suspending. The cast fails with ClassCastException if the quiz player is not a
     * PlayerQuizManagerImpl. An exception from the resend call propagates before any response is
     * built.
     */
    @Override
    public final Object execute(Object request, long requestTime, Continuation continuation) {
        ((PlayerQuizManagerImpl) this.owner.getQuizPlayer()).getEngine().kcsQuizResendCurrentScene();
        QuizResponseBuilder newBuilder = ResponseOuterClass$Response.newBuilder();
        newBuilder.setEmpty(EmptyOuterClass$Empty.getDefaultInstance());
        return newBuilder.build();
    }
}
