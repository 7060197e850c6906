package unnamed;

import com.syvitro.kcs.Main$Message;
import com.syvitro.kcs.ResponseBuilder;
import com.syvitro.kcs.quiz.RequestOuterClass$Request;
import com.syvitro.kcs.quiz.ResponseOuterClass$Response;
import com.syvitro.kfandroid.remote.kcs.handler.message.RequestMessageHandler;

/**
 * Handles QUIZ requests (a remote starts or stops the interlude, asks for the scene again) by
 * unwrapping the quiz payload and keying dispatch on its type case.
 */
public final class QuizRequestHandler extends RequestMessageHandler {
    public final Main$Message.Request.TypeCase requestType = Main$Message.Request.TypeCase.QUIZ;

    public QuizRequestHandler(ListHolder commands) {
        super(commands);
    }

    @Override
    public final Object extractPayload(Main$Message.Request request) {
        request.getClass();
        RequestOuterClass$Request quiz = request.getQuiz();
        quiz.getClass();
        return quiz;
    }

    @Override
    public final Enum getKey(Object obj) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) obj;
        request.getClass();
        // The inner type case acts as the key that selects a command for this request.
        RequestOuterClass$Request.TypeCase typeCase = request.getTypeCase();
        typeCase.getClass();
        return typeCase;
    }

    @Override
    public final Main$Message.Request.TypeCase getRequestType() {
        return requestType;
    }

    @Override
    public final ResponseBuilder fillResponse(Object obj, ResponseBuilder builder) {
        // Stores the response as the quiz part of the outgoing message.
        builder.setQuiz((ResponseOuterClass$Response) obj);
        return builder;
    }
}
