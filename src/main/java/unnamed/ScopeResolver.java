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

    /**
     * Builds "prefix + value + suffix", as the data classes' toString methods use it.
     */
    public static String wrap(String prefix, String suffix, boolean value) {
        return prefix + value + suffix;
    }

    public static String wrapBoolean(String prefix, String suffix, boolean value) {
        return wrap(prefix, suffix, value);
    }

    public static String concatBoolean(String prefix, String suffix, boolean value) {
        return wrap(prefix, suffix, value);
    }

    public static String format(String prefix, String suffix, boolean value) {
        return wrap(prefix, suffix, value);
    }

    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(long value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String format(float value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
