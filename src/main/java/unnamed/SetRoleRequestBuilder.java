package unnamed;

import com.google.protobuf.GeneratedMessageLite;
import com.google.protobuf.MessageLiteOrBuilder;
import com.syvitro.kcs.remote.RequestOuterClass$SetRoleRequest;

/**
 * Builder for SetRoleRequest messages, starting from the given default instance, with the user id and
 * role value accessors of a generated builder.
 */
public final class SetRoleRequestBuilder extends GeneratedMessageLite.Builder implements MessageLiteOrBuilder {
    public SetRoleRequestBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

    public String getUserId() {
        return ((RequestOuterClass$SetRoleRequest) instance).getUserId();
    }

    public SetRoleRequestBuilder setUserId(String value) {
        copyOnWrite();
        RequestOuterClass$SetRoleRequest.applyUserId((RequestOuterClass$SetRoleRequest) instance, value);
        return this;
    }

    public int getRoleValue() {
        return ((RequestOuterClass$SetRoleRequest) instance).getRoleValue();
    }

    public SetRoleRequestBuilder setRoleValue(int value) {
        copyOnWrite();
        RequestOuterClass$SetRoleRequest.applyRoleValue((RequestOuterClass$SetRoleRequest) instance, value);
        return this;
    }
}
