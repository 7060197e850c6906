/*
 * Builds a lookup from each GeneratedMessageLite.MethodToInvoke ordinal to a case number, 1
 * through 7 in the order listed, with 0 for any constant not listed.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MethodToInvokeSwitchMap6 {
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        // Sizing by values().length gives a slot for every ordinal, so indexing with any
        // constant's ordinal stays in bounds.
        int[] ordinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // Each store sits in its own try, so a NoSuchFieldError for one absent constant leaves
        // only that slot at 0 and the rest are still filled.
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
        } catch (NoSuchFieldError ignored) {
        }
        try {
            ordinals[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
        } catch (NoSuchFieldError ignored) {
        }
        // For example, NEW_BUILDER's slot holds 2 and GET_PARSER's holds 5.
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = ordinals;
    }
}
