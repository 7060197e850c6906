package unnamed;

/**
 * Builder over the given GeneratedMessageLite. It adds no behavior of its own.
 */
public final class ProtoMessageWrapper4 extends com.google.protobuf.GeneratedMessageLite.Builder implements com.google.protobuf.MessageLiteOrBuilder {
    public ProtoMessageWrapper4(com.google.protobuf.GeneratedMessageLite pb) {
        super(pb);
    }

    public ProtoMessageWrapper4 setConfiguration(remote.models.ConfigurationOuterClass$Configuration value) {
        copyOnWrite();
        com.syvitro.kcs.remote.ResponseOuterClass$GetConfigurationResponse.assignConfiguration((com.syvitro.kcs.remote.ResponseOuterClass$GetConfigurationResponse) instance, value);
        return this;
    }
}
