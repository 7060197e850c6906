package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.syvitro.kcs.socket.models.CapacitiesOuterClass$Capacities;
import com.syvitro.kcs.socket.ResponseOuterClass$GetCapacitiesResponse;
import com.google.protobuf.MessageLiteOrBuilder;

/**
 * Builder for GetCapacitiesResponse messages, starting from the given default instance; all building comes from
 * GeneratedMessageLite.Builder.
 */
public final class GetCapacitiesResponseBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public GetCapacitiesResponseBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public GetCapacitiesResponseBuilder setCapacities(CapacitiesOuterClass$Capacities value) {
        copyOnWrite();
        ResponseOuterClass$GetCapacitiesResponse.setCapacitiesFor((ResponseOuterClass$GetCapacitiesResponse) instance, value);
        return this;
    }
}
