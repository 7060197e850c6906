package unnamed;

/**
 * Builder over the given GeneratedMessageLite. It adds no behavior of its own.
 */
public final class GetConfigurationResponseBuilder extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public GetConfigurationResponseBuilder(com.google.protobuf.GeneratedMessageLite pb) {
        super(pb);
    }

    public GetConfigurationResponseBuilder setConfiguration(remote.models.ConfigurationOuterClass$Configuration value) {
        copyOnWrite();
        com.syvitro.kcs.remote.ResponseOuterClass$GetConfigurationResponse.assignConfiguration((com.syvitro.kcs.remote.ResponseOuterClass$GetConfigurationResponse) instance, value);
        return this;
    }
}
