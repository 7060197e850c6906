/*
 * Maps every GeneratedMessageLite.MethodToInvoke constant's ordinal to a case number, from
 * NEW_MUTABLE_INSTANCE at 1 to SET_MEMOIZED_IS_INITIALIZED at 7; unnamed constants keep 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class MethodToInvokeSwitchMapHolder {
    public static final int[] $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke;

    static {
        // The array length equals the enum's constant count, so each ordinal has an entry.
        int[] ordinals = new int[GeneratedMessageLite.MethodToInvoke.values().length];
        // A NoSuchFieldError is caught per entry, leaving that entry 0 rather than failing class
        // initialization.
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
        // The finished table is assigned once, at the end of the static block;
        // BUILD_MESSAGE_INFO's slot, for example, reads 3.
        $SwitchMap$com$google$protobuf$GeneratedMessageLite$MethodToInvoke = ordinals;
    }
}
