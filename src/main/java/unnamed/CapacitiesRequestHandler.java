/*
 * Answers a capacities request with a fixed response: quiz and community add-to-queue are enabled,
 * and the all-singer rotation group queue for admins is disabled. The capacities message is built
 * first, then wrapped in a get-capacities response, and that in the outer response that execute
 * returns. The request's contents, the number and the continuation are not read, so every call
 * that gets past the cast returns an equal response.
 */
package unnamed;

import com.syvitro.kcs.models.Enum$ActivableEnum;
import com.syvitro.kcs.models.MessageBuilder;
import com.syvitro.kcs.socket.ResponseBuilder;
import com.syvitro.kcs.socket.RequestOuterClass$Request;
import com.syvitro.kcs.socket.ResponseOuterClass$GetCapacitiesResponse;
import com.syvitro.kcs.socket.ResponseOuterClass$Response;
import com.syvitro.kcs.socket.models.CapacitiesOuterClass$Capacities;

import kotlin.coroutines.Continuation;

public final class CapacitiesRequestHandler implements KcsRemoteCommand {
    /**
     * getCommandType reports this as the request type this handler serves.
     */
    public final RequestOuterClass$Request.TypeCase requestType = RequestOuterClass$Request.TypeCase.GETCAPACITIES;

    @Override
    public final Enum getCommandType() {
        return this.requestType;
    }

    @Override
    public final Object execute(Object message, long number, Continuation continuation) {
        // The cast throws ClassCastException for a message that is not a Request, even though the
        // request's fields are never used.
        RequestOuterClass$Request request = (RequestOuterClass$Request) message;
        ResponseBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
        GetCapacitiesResponseBuilder capacitiesResponseBuilder = ResponseOuterClass$GetCapacitiesResponse.newBuilder();
        MessageBuilder capacitiesBuilder = CapacitiesOuterClass$Capacities.newBuilder();
        Enum$ActivableEnum enabled = Enum$ActivableEnum.ENABLED;
        // Each builder setter copies on write, so it changes the builder's own instance and never
        // a message that was already built.
        capacitiesBuilder.setCanHandleQuizAddToQueue(enabled);
        capacitiesBuilder.setCanHandleCommunityAddToQueue(enabled);
        Enum$ActivableEnum disabled = Enum$ActivableEnum.DISABLED;
        capacitiesBuilder.setAllSingerRotationGroupsQueueForAdmins(disabled);
        CapacitiesOuterClass$Capacities capacities = (CapacitiesOuterClass$Capacities) capacitiesBuilder.build();
        capacitiesResponseBuilder.setCapacities(capacities);
        responseBuilder.setGetCapacities(
                (ResponseOuterClass$GetCapacitiesResponse) capacitiesResponseBuilder.build());
        return responseBuilder.build();
    }
}
