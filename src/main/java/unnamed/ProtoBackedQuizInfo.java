package unnamed;

import com.google.protobuf.e2;

/**
 * Thin wrapper that hands the given protobuf default instance to mv1.
 */
public final class ProtoBackedQuizInfo extends mv1 implements ProtoMessageOrBuilder {
    public ProtoBackedQuizInfo(e2 defaultInstance) {
        super(defaultInstance);
    }
}
