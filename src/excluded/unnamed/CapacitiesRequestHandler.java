package unnamed;

import com.syvitro.kcs.models.Enum$ActivableEnum;
import com.syvitro.kcs.socket.RequestOuterClass$Request;
import com.syvitro.kcs.socket.ResponseOuterClass$GetCapacitiesResponse;
import com.syvitro.kcs.socket.ResponseOuterClass$Response;
import com.syvitro.kcs.socket.models.CapacitiesOuterClass$Capacities;

/**
 * Every request gets the same fixed capacities back; nothing from the request itself is read.
 */
public final class CapacitiesRequestHandler implements KcsRemoteCommand {
    public final RequestOuterClass$Request.TypeCase requestType = RequestOuterClass$Request.TypeCase.GETCAPACITIES;

    @Override
    public final Enum getCommandType() {
        return this.requestType;
    }

    @Override
    public final Object execute(Object message, long number, CommandContinuation continuation) {
        RequestOuterClass$Request request = (RequestOuterClass$Request) message;
        ProtoBuilder responseBuilder = ResponseOuterClass$Response.newBuilder();
        ProtoBuilder capacitiesResponseBuilder = ResponseOuterClass$GetCapacitiesResponse.newBuilder();
        ProtoBuilder capacitiesBuilder = CapacitiesOuterClass$Capacities.newBuilder();
        Enum$ActivableEnum enabled = Enum$ActivableEnum.ENABLED;
        // copyOnWrite comes before each setter so the setter changes the builder's own instance
        // and never a message that was already built.
        capacitiesBuilder.copyOnWrite();
        CapacitiesOuterClass$Capacities.setCanHandleQuizAddToQueue2(
                (CapacitiesOuterClass$Capacities) capacitiesBuilder.instance, enabled);
        capacitiesBuilder.copyOnWrite();
        CapacitiesOuterClass$Capacities.setCanHandleCommunityAddToQueue2(
                (CapacitiesOuterClass$Capacities) capacitiesBuilder.instance, enabled);
        // Quiz and community add-to-queue are reported as enabled, while the all-rotation-groups
        // queue for admins is reported as disabled.
        Enum$ActivableEnum disabled = Enum$ActivableEnum.DISABLED;
        capacitiesBuilder.copyOnWrite();
        CapacitiesOuterClass$Capacities.setAllSingerRotationGroupsQueueForAdmins2(
                (CapacitiesOuterClass$Capacities) capacitiesBuilder.instance, disabled);
        // The nesting order is Capacities, then GetCapacitiesResponse, then Response, and each
        // level is built before it is set on its parent.
        CapacitiesOuterClass$Capacities capacities = (CapacitiesOuterClass$Capacities) capacitiesBuilder.build();
        capacitiesResponseBuilder.copyOnWrite();
        ResponseOuterClass$GetCapacitiesResponse.setCapacitiesFor(
                (ResponseOuterClass$GetCapacitiesResponse) capacitiesResponseBuilder.instance, capacities);
        responseBuilder.copyOnWrite();
        ResponseOuterClass$Response.setGetCapacitiesFor((ResponseOuterClass$Response) responseBuilder.instance,
                (ResponseOuterClass$GetCapacitiesResponse) capacitiesResponseBuilder.build());
        // The caller gets the outer Response, not the inner GetCapacitiesResponse.
        return responseBuilder.build();
    }
}
