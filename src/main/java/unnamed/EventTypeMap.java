/*
 * Ordinal table for EventType in which COMMENT maps to 1 and every other constant stays 0.
 */
package unnamed;

import nl.adaptivity.xmlutil.EventType;

public abstract class EventTypeMap {
	public static final int[] $SwitchMap$nl$adaptivity$xmlutil$EventType;

	static {
		int[] ordinals = new int[EventType.values().length];
		try {
			ordinals[EventType.COMMENT.ordinal()] = 1;
		} catch (NoSuchFieldError e) {}
		$SwitchMap$nl$adaptivity$xmlutil$EventType = ordinals;
	}
}
