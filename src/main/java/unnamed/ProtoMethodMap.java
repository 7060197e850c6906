/*
 * Gives each protobuf-lite MethodToInvoke constant a case number from 1 to 7, indexed by the
 * constant's ordinal, so code can switch on an int. The array is sized from values() when the
 * class loads, so any constant not listed here keeps 0.
 */
package unnamed;

import com.google.protobuf.GeneratedMessageLite;

public abstract class ProtoMethodMap {
	// Switch index for each MethodToInvoke constant, by ordinal.
	public static final int[] METHOD_SWITCH_MAP = new int[GeneratedMessageLite.MethodToInvoke.values().length];

	static {
		// Each store sits in its own try block. A constant missing from the runtime enum raises
		// NoSuchFieldError, which is caught, leaving that slot at 0 while the remaining slots
		// still get filled.
		try {
			METHOD_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_MUTABLE_INSTANCE.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		try {
			METHOD_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.NEW_BUILDER.ordinal()] = 2;
		} catch (NoSuchFieldError e) {}
		try {
			METHOD_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.BUILD_MESSAGE_INFO.ordinal()] = 3;
		} catch (NoSuchFieldError e) {}
		try {
			METHOD_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_DEFAULT_INSTANCE.ordinal()] = 4;
		} catch (NoSuchFieldError e) {}
		try {
			METHOD_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_PARSER.ordinal()] = 5;
		} catch (NoSuchFieldError e) {}
		try {
			METHOD_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.GET_MEMOIZED_IS_INITIALIZED.ordinal()] = 6;
		} catch (NoSuchFieldError e) {}
		try {
			METHOD_SWITCH_MAP[GeneratedMessageLite.MethodToInvoke.SET_MEMOIZED_IS_INITIALIZED.ordinal()] = 7;
		} catch (NoSuchFieldError e) {}
	}
}
