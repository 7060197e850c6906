package unnamed;

import com.syvitro.kcs.models.EmptyOuterClass$Empty;

/**
 * Merges an Empty oneof case already set on a message with a newly given one.
 */
public final class ScopeResolver {
    private ScopeResolver() {
    }

    /**
     * Returns a new Empty holding the current value with the given value merged over it.
     */
    public static EmptyOuterClass$Empty merge(EmptyOuterClass$Empty current, EmptyOuterClass$Empty value) {
        return (EmptyOuterClass$Empty) EmptyOuterClass$Empty.newBuilder(current).mergeFrom(value).buildPartial();
    }

    public static EmptyOuterClass$Empty mergeMessages(EmptyOuterClass$Empty current, EmptyOuterClass$Empty value) {
        return merge(current, value);
    }
}
